/*
 * Holds three text fields of the logged-in member, all null until set. It implements Serializable,
 * so an instance can be written with Java serialization, for example as an Intent extra.
 */
package com.entity;

import java.io.Serializable;

/** The logged-in member's info (apps/member/info). */
public class MyInfo implements Serializable {
    private String name;
    private String head_pic;
    private String company_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}

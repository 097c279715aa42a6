/*
 * Models the followed-members answer. The outer object holds one ListBean, which holds focus_list,
 * with one FocusListBean per followed member holding four text fields and one flag. Callers reach
 * the rows through getList().getFocus_list(), and either step may be null.
 */
package com.entity;

import java.util.List;

/** The followed members (apps/circle/focusList). */
public class FocusPersonEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The list is stored and returned by reference, not copied.
         */
        private List<FocusListBean> focus_list;

        public List<FocusListBean> getFocus_list() {
            return focus_list;
        }

        public void setFocus_list(List<FocusListBean> focus_list) {
            this.focus_list = focus_list;
        }

        public static class FocusListBean {
            private String uid;
            private String name;
            private String head_pic;
            private String company_name;
            /**
             * type is a primitive boolean, so it reads false, never null, when it was never set.
             * isType follows the JavaBean naming for boolean getters.
             */
            private boolean type;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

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

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }
        }
    }
}

/*
 * Models a page of nearby companies. getList() returns the rows directly, each a ListBean with
 * company id, name, logo, address and position, all kept as strings.
 */
package com.entity;

import java.util.List;

/** A page of companies near a place (apps/index/near). */
public class NearEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field stays null until its setter runs, and no coordinate range is checked here.
     */
    public static class ListBean {
        private String company_id;
        private String name;
        private String logo;
        private String address;
        /**
         * latitude and longitude are strings, so any use as numbers needs parsing. For example,
         * "31.2" becomes 31.2 through Double.parseDouble, which throws on null or malformed text.
         */
        private String latitude;
        private String longitude;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}

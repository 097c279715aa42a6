/*
 * Models a page of circle posts. Unlike most answers here, list is directly a list of ListBean
 * rows with no wrapper object, so getList() gives the rows themselves. Each row carries ids,
 * author, text, praise data, share data and pictures, all as strings or a list of strings, stored
 * without checks.
 */
package com.entity;

import java.util.List;

/** A page of circle posts (apps/circle/index). */
public class FriendCicleNewEntity {
    /**
     * Null when the answer had no list, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * id, uid and data_id are three separate text fields, and nothing here links or validates
         * them against each other.
         */
        private String id;
        private String uid;
        private String username;
        private String logo;
        private String content;
        private String data_id;
        /**
         * praise_count is a string, so it can be shown as is. Arithmetic needs Integer.parseInt,
         * which throws on null or non-numeric text, such as "12a".
         */
        private String praise_count;
        private String praise_code;
        private String share_model;
        private String share_image;
        /**
         * The getter returns the stored picture list itself, so changes made through it change
         * this row.
         */
        private List<String> image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public String getPraise_code() {
            return praise_code;
        }

        public void setPraise_code(String praise_code) {
            this.praise_code = praise_code;
        }

        public String getShare_model() {
            return share_model;
        }

        public void setShare_model(String share_model) {
            this.share_model = share_model;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}

/*
 * Models one member's history page. Its ListBean carries both the posts (circle) and a header
 * (member_info) with name, avatar and background image. Reading starts at getList(), then
 * getCircle() for the rows or getMember_info() for the header, and any level may be null.
 */
package com.entity;

import java.util.List;

/** A member's posts and header (apps/circle/histroy). */
public class FriendCicleHistoryEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CircleBean> circle;
        private MemberInfoBean member_info;

        public List<CircleBean> getCircle() {
            return circle;
        }

        public void setCircle(List<CircleBean> circle) {
            this.circle = circle;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public static class CircleBean {
            private String content;
            /**
             * addtime is kept as the received text. No date parsing happens here, so any date
             * handling needs its own parse.
             */
            private String addtime;
            /**
             * Holds the picture references of one post as strings. The getter returns the stored
             * list itself, and it is null if never set.
             */
            private List<String> image;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }

        /**
         * This is a different class from FocusPersonDetailEntity's MemberInfoBean. Only name and
         * head_pic are shared, and bgimg exists only here.
         */
        public static class MemberInfoBean {
            private String name;
            private String head_pic;
            private String bgimg;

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

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }
        }
    }
}

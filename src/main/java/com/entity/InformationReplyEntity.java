/*
 * Models the comment tree of a news item. ListBean holds the comments, each CommentBean holds only
 * its reply list, and each ReplyBean is one reply with author, company, avatar, time and text.
 * Walking it takes two loops, getList().getComment() and then getReply() on each comment, and any
 * of these may be null.
 */
package com.entity;

import java.util.List;

/** The comments of a news item with their replies (apps/news/detail). */
public class InformationReplyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * CommentBean has no text or author fields of its own. Only its replies carry content, so
         * a comment with an empty reply list yields nothing from this model.
         */
        public static class CommentBean {
            private List<ReplyBean> reply;

            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            public static class ReplyBean {
                private String username;
                private String company_name;
                private String head_pic;
                /**
                 * ctime is the received text, with no date parsing or time-zone handling here.
                 */
                private String ctime;
                private String content;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}

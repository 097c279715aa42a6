/*
 * Models a page of the member's messages, reached through getList().getMessage_list(). Each
 * NewsMessageBean carries reply_id, the sender's name and avatar, the text, and ctime. Each level
 * may be null when the answer omits it.
 */
package com.entity;

import java.util.List;

/** A page of the member's messages (apps/member/message). */
public class NewsMessageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<NewsMessageBean> message_list;

        public List<NewsMessageBean> getMessage_list() {
            return message_list;
        }

        public void setMessage_list(List<NewsMessageBean> message_list) {
            this.message_list = message_list;
        }

        public static class NewsMessageBean {
            /**
             * reply_id is text, so comparing two ids needs equals, not ==.
             */
            private String reply_id;
            private String name;
            private String content;
            /**
             * ctime is kept as the received text, with no parsing or time-zone handling here.
             */
            private String ctime;
            private String head_pic;

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }
    }
}

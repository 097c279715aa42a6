/*
 * Models the news page answer. Its ListBean carries two independent lists: newslist for news rows
 * and carousel for slides. Each news row holds ids, titles, counters, time, collect_code and
 * pictures, while each slide holds a thumbnail, a name and a url. NewsListEntity extends this
 * class unchanged, so a field added or renamed here changes what the news search reads too.
 */
package com.entity;

import java.util.List;

/** A page of news with the carousel (apps/news/index). */
public class InformationEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * newslist and carousel are set separately, so one may be null or empty while the other has
     * items. Check each one before use.
     */
    public static class ListBean {
        private List<NewslistBean> newslist;
        private List<CarouselBean> carousel;

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public static class NewslistBean {
            private String id;
            private String title;
            /**
             * short_title sits beside title, and neither is derived from the other here. Both
             * depend only on what the answer carries.
             */
            private String short_title;
            /**
             * comment_count and collect_count are text, so a count of 12 arrives as "12" and must
             * be parsed before any increment or comparison by size.
             */
            private String comment_count;
            private String collect_count;
            private String addtime;
            private String collect_code;
            /**
             * image is always a list, even for a single picture. The getter returns the stored
             * list itself.
             */
            private List<String> image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getCollect_count() {
                return collect_count;
            }

            public void setCollect_count(String collect_count) {
                this.collect_count = collect_count;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }

        /**
         * thumbnail and url are stored as plain text, and nothing here checks their form.
         */
        public static class CarouselBean {
            private String thumbnail;
            private String name;
            private String url;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}

package com.entity;

import java.util.List;

/** The recommended products of a product detail (apps/product/detail). */
public class ProductDetailEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * RecommendBean adds nothing to ProductListBean, so any field added there shows up here as
         * well.
         */
        private List<RecommendBean> recommend;

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        /** A recommended product: the fields of a product-list row. */
        public static class RecommendBean extends ProductEntity.ListBean.ProductListBean {
        }
    }
}

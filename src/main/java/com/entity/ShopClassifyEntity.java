/*
 * Models a page of companies through getList().getCompany_list(). Each CompanyListBean holds
 * company_id, name, logo and main_product as strings, and either level may be null when the answer
 * omits it.
 */
package com.entity;

import java.util.List;

/** A page of companies (apps/company/index). */
public class ShopClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            /**
             * Shares company_id, name and logo with NearEntity's rows but is a separate class, so
             * a row of one cannot be passed where the other is expected.
             */
            private String company_id;
            private String name;
            private String logo;
            /**
             * main_product is a single string, not a list, and this class does not split it.
             */
            private String main_product;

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

            public String getMain_product() {
                return main_product;
            }

            public void setMain_product(String main_product) {
                this.main_product = main_product;
            }
        }
    }
}

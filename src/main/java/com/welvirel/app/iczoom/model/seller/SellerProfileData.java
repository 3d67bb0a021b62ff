/*
 * Maps the seller counters reply into one match-inquiry count plus five lists of type-and-count
 * entries. All of it is read through getters and filled only by reflective mapping.
 */
package com.welvirel.app.iczoom.model.seller;

import java.util.List;

/**
 * The seller's counters for the "my" page. Each details list holds entries of a type and a count.
 */
public class SellerProfileData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * A single number, unlike the other counters, which come as lists.
         */
        private int matchinquirycount;
        private List<DetailsBean> details;
        private List<SellorderdetailsBean> sellorderdetails;
        private List<SelllogdetailsBean> selllogdetails;
        /**
         * These two lists use DetailsBean directly, where the order and log lists use their own
         * subclasses.
         */
        private List<DetailsBean> sellmoneydetails;
        private List<DetailsBean> sellinvoicedetails;

        public int getMatchinquirycount() {
            return matchinquirycount;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public List<SellorderdetailsBean> getSellorderdetails() {
            return sellorderdetails;
        }

        public List<SelllogdetailsBean> getSelllogdetails() {
            return selllogdetails;
        }

        public List<DetailsBean> getSellmoneydetails() {
            return sellmoneydetails;
        }

        public List<DetailsBean> getSellinvoicedetails() {
            return sellinvoicedetails;
        }

        public static class DetailsBean {

            private String type;
            private int qty;

            public String getType() {
                return type;
            }

            public int getQty() {
                return qty;
            }
        }

        /**
         * Adds nothing to DetailsBean; it and SelllogdetailsBean only give those two lists their
         * own element types, with the same type and qty fields.
         */
        public static class SellorderdetailsBean extends DetailsBean {
        }

        public static class SelllogdetailsBean extends DetailsBean {
        }
    }
}

/*
 * Gson model of the home page reply: one flat list of DatasBean rows shared by every section. Each
 * row has only getters, so its values come either from JSON parsing or from the title constructor.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * The home page lists: banner adverts, sell orders, newest products and hot searches. The
 * section title rows are made in the app with the two-argument constructor.
 */
public class HomePageData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String id;
        private String quotationdId;
        private String imageUrl;
        private String typeName;
        private String brand;
        private String pn;
        /**
         * qty and salePrice are primitives, so a row without them reads as 0 and 0.0, while a
         * missing text field reads as null.
         */
        private int qty;
        private double salePrice;
        private String currtSymbol;
        /**
         * amount is kept as text, unlike the numeric salePrice.
         */
        private String amount;
        private String title;
        private String texttitle;

        /**
         * DatasBean has no no-argument constructor, so Gson creates parsed rows without running
         * this one. Their title and texttitle stay null unless the JSON carries them.
         */
        public DatasBean(String title, String texttitle) {
            this.title = title;
            this.texttitle = texttitle;
        }

        public String getId() {
            return id;
        }

        public String getQuotationdId() {
            return quotationdId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getBrand() {
            return brand;
        }

        public String getPn() {
            return pn;
        }

        public int getQty() {
            return qty;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getCurrtSymbol() {
            return currtSymbol;
        }

        public String getAmount() {
            return amount;
        }

        public String getTitle() {
            return title;
        }

        public String getTexttitle() {
            return texttitle;
        }
    }
}

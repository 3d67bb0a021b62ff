/*
 * Gson model of a brand page: a list of rows, each with a numeric id and a logo address.
 */
package com.welvirel.app.iczoom.model.brand;

import java.util.List;

/**
 * A page of brands with their logos.
 */
public class BrandData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * A row without an id reads as 0.
         */
        private int id;
        private String brandIconUrl;

        public int getId() {
            return id;
        }

        public String getBrandIconUrl() {
            return brandIconUrl;
        }
    }
}

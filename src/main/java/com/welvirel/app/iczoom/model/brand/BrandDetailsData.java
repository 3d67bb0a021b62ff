/*
 * Gson model of a single-brand reply, in which datas is one object rather than a list.
 */
package com.welvirel.app.iczoom.model.brand;

/**
 * One brand: its name, description and logo.
 */
public class BrandDetailsData {

    /**
     * Null when the reply carries no datas object.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String brandname;
        private String description;
        private String brandIconUrl;

        public String getBrandname() {
            return brandname;
        }

        public String getDescription() {
            return description;
        }

        public String getBrandIconUrl() {
            return brandIconUrl;
        }
    }
}

/*
 * Gson model of a market list reply: a status code and a list of rows, each with its id,
 * reference, part, quantity, prices and image address.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * A page of market rows: sell orders (salePrice), buy orders (unitPrice, text that may be null)
 * and bargains (currSalePrice, shown as sent).
 */
public class MarketData {

    /**
     * The code is kept as text; this model does not keep a message.
     */
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String refId;
        private String brand;
        private String pn;
        private int qty;
        /**
         * salePrice is a double, so an absent value reads as 0.0, while the two text prices read
         * as null when absent.
         */
        private double salePrice;
        private String unitPrice;
        private String currSalePrice;
        private String currtSymbol;
        private String basicProductImgUrl;

        public int getId() {
            return id;
        }

        public String getRefId() {
            return refId;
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

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getCurrSalePrice() {
            return currSalePrice;
        }

        public String getCurrtSymbol() {
            return currtSymbol;
        }

        public String getBasicProductImgUrl() {
            return basicProductImgUrl;
        }
    }
}

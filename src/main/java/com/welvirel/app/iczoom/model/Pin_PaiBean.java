package com.welvirel.app.iczoom.model;

/**
 * One brand of a brand list.
 */
public class Pin_PaiBean {

    /**
     * Also the row of MarketBrandData, so this field name binds both replies.
     */
    private String brandname;

    public String getBrandname() {
        return brandname;
    }
}

package com.welvirel.app.iczoom.model;

/**
 * The reply to a cart quantity change: the line's new amount.
 */
public class CatData {

    private Object message;
    /**
     * A number, so an absent field reads as 0.0.
     */
    private double datas;

    public Object getMessage() {
        return message;
    }

    public double getDatas() {
        return datas;
    }
}

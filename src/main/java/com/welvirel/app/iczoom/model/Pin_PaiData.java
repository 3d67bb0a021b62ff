/*
 * Gson model of a brand list reply: a status code, a message of any JSON type, and a list of
 * Pin_PaiBean rows.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * A page of brands.
 */
public class Pin_PaiData {

    private String code;
    private Object message;
    private List<Pin_PaiBean> datas;

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public List<Pin_PaiBean> getDatas() {
        return datas;
    }
}

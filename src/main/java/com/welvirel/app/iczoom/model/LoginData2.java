package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * A reply whose datas is a list of plain strings, such as a page of part numbers.
 */
public class LoginData2 {

    private String code;
    private Object message;
    /**
     * Null when the reply has no datas; each entry is kept as sent.
     */
    private List<String> datas;

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public List<String> getDatas() {
        return datas;
    }
}

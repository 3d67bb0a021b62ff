package com.welvirel.app.iczoom.model;

/**
 * The code and message of any reply, read before the reply is parsed as its own model; "503" is
 * an error.
 */
public class CuoWuData {

    private String code;
    /**
     * Object, so Gson accepts any JSON value here (text, object or array) without failing.
     */
    private Object message;

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }
}

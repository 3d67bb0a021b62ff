package com.welvirel.app.iczoom.model.my;

/**
 * The plain reply of many calls (sign-in checks, register, delete, submit): a code, a message and
 * a text result, such as "N"/"Y"/"Y_" from the name and code checks or a new order number.
 */
public class LoginData {

    private String code;
    /**
     * Declared Object, so use String.valueOf or check the type before showing it as text.
     */
    private Object message;
    private String datas;

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public String getDatas() {
        return datas;
    }
}

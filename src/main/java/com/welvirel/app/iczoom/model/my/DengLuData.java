package com.welvirel.app.iczoom.model.my;

/**
 * The token reply of the sign-in call.
 */
public class DengLuData {

    /**
     * Stays null when the reply has no access_token. Check it before storing it.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}

package com.welvirel.app.iczoom.model.member;

/**
 * The member's points balance.
 */
public class MemberData {

    /**
     * A long, so a balance above the int range still fits.
     */
    private long datas;

    public long getDatas() {
        return datas;
    }
}

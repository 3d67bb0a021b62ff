package com.welvirel.app.iczoom.model;

/**
 * One row of a filter list: its text and whether it is selected. Built in the app, not parsed.
 */
public class Shai_XuanBean {

    private String data;
    private boolean checked;

    public Shai_XuanBean(String data, boolean checked) {
        this.data = data;
        this.checked = checked;
    }

    public String getData() {
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked is the only field that changes after construction; data stays fixed.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

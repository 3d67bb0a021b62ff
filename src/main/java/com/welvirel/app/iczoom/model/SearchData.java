/*
 * Gson model of the suggestion reply. Each row keeps one part number, and Gson ignores any other
 * keys.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * Part numbers suggested while typing a search.
 */
public class SearchData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String pn;

        public String getPn() {
            return pn;
        }
    }
}

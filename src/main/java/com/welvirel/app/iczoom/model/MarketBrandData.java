package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * The brands offered by the market filter.
 */
public class MarketBrandData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Adds nothing: it has the same JSON shape as Pin_PaiBean, just brandname.
     */
    public static class DatasBean extends Pin_PaiBean {
    }
}

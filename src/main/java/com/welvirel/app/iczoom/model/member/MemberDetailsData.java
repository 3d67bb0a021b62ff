package com.welvirel.app.iczoom.model.member;

import java.util.List;

/**
 * The member's points records: the date (epoch milliseconds), the order and the points gained
 * (positive) or spent (negative).
 */
public class MemberDetailsData {

    /**
     * No initializer, so this stays null unless the reply fills it. Check it before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private long sdate;
        private String mbr_id;
        /**
         * Signed: a gain is positive and a spending is negative.
         */
        private int integral;

        public long getSdate() {
            return sdate;
        }

        public String getMbr_id() {
            return mbr_id;
        }

        public int getIntegral() {
            return integral;
        }
    }
}

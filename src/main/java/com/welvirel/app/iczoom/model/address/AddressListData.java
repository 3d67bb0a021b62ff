package com.welvirel.app.iczoom.model.address;

import java.util.List;

/**
 * One level of the region list: provinces, cities or areas, each with its code and name.
 */
public class AddressListData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * All three levels use this same row, and dtype tells them apart.
     */
    public static class DatasBean {

        /**
         * Kept as text, so the code is passed on exactly as sent, leading zeros included.
         */
        private String code;
        private String cname;
        /**
         * "province", "city" or "areas".
         */
        private String dtype;

        public String getCode() {
            return code;
        }

        public String getCname() {
            return cname;
        }

        public String getDtype() {
            return dtype;
        }
    }
}

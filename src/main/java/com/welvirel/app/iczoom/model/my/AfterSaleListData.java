package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * A page of after-sale applications. createTime comes as text of epoch milliseconds, asp_date as
 * a number that is 0 while the application has not ended.
 */
public class AfterSaleListData {

    /**
     * No initializer, so this stays null unless the reply fills it. Check it before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String asp_ast_id;
        private String refordernumber;
        private String status;
        private String type;
        private String typeName;
        private String asp_content;
        /**
         * Text, not a number, so parse it (for example with Long.parseLong) before using it as a
         * time.
         */
        private String createTime;
        /**
         * Test for 0 before formatting: 0 means not yet ended, and formatting it would give the
         * 1970 epoch.
         */
        private long asp_date;

        public String getAsp_ast_id() {
            return asp_ast_id;
        }

        public String getRefordernumber() {
            return refordernumber;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAsp_content() {
            return asp_content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getAsp_date() {
            return asp_date;
        }
    }
}

/*
 * Holds one detail result made of a code, an untyped message and a single DatasBean record, which
 * in turn owns a list of AfterSaleServiceDealsBean entries. Together these form a three-level
 * tree: outer result, one record, many nested entries. Each level is a plain mutable holder whose
 * getters return stored references and whose setters replace them, with no validation or derived
 * values. A caller walking the tree must null-check datas and then afterSaleServiceDeals, since
 * both stay null until set, while primitive fields such as createTime, asp_date and asp_feedback
 * fall back to 0 or false.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Unlike AfterSaleData and MessageDetailsData, the outer level has no success flag; code is the
 * only status value it carries, and it is null if never set.
 */
public class AfterShouData {

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Object-typed, so the caller decides how to interpret it and must cast after an instanceof
     * check.
     */
    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns a single record rather than a list, or null until setDatas is called.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    private String code;
    private Object message;
    private DatasBean datas;

    /**
     * A separate type from the DatasBean classes in AfterSaleData and MessageDetailsData, with its
     * own field types, so instances of one cannot be assigned to another.
     */
    public static class DatasBean {
        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * createTime and lastModifyTime are both long here, defaulting to 0, whereas
         * AfterSaleData.DatasBean stores lastModifyTime as a String.
         */
        private long createTime;
        /**
         * Object-typed, unlike the long createTime next to it, so the two cannot be compared
         * without converting.
         */
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * String here, while the other DatasBean classes type status as Object.
         */
        private String status;
        private String asp_ast_id;
        private String buycompanycode;
        private String refordernumber;
        private String sellcompanycode;
        private String sellordernumber;
        private String asp_person_name;
        /**
         * long defaulting to 0, so an unset asp_date reads as 0.
         */
        private long asp_date;
        private String asp_content;
        /**
         * type and typeName are independent Strings; setting type leaves typeName as it was, so
         * callers must update both.
         */
        private String type;
        /**
         * Primitive boolean defaulting to false, so an unset value and an explicit false look the
         * same; AfterSaleData.DatasBean keeps its feedback as Object instead.
         */
        private boolean asp_feedback;
        private String typeName;
        /**
         * The nested entries for this record; null until set, and the list reference is stored and
         * returned as is.
         */
        private List<AfterSaleServiceDealsBean> afterSaleServiceDeals;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getCreateByUserCode() {
            return createByUserCode;
        }

        public void setCreateByUserCode(String createByUserCode) {
            this.createByUserCode = createByUserCode;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getEnd_createTime() {
            return end_createTime;
        }

        public void setEnd_createTime(Object end_createTime) {
            this.end_createTime = end_createTime;
        }

        public String getLastModifyByUserCode() {
            return lastModifyByUserCode;
        }

        public void setLastModifyByUserCode(String lastModifyByUserCode) {
            this.lastModifyByUserCode = lastModifyByUserCode;
        }

        public String getLastModifyByUserName() {
            return lastModifyByUserName;
        }

        public void setLastModifyByUserName(String lastModifyByUserName) {
            this.lastModifyByUserName = lastModifyByUserName;
        }

        public long getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public Object getInitialCreateTime() {
            return initialCreateTime;
        }

        public void setInitialCreateTime(Object initialCreateTime) {
            this.initialCreateTime = initialCreateTime;
        }

        public Object getInitialModifyTime() {
            return initialModifyTime;
        }

        public void setInitialModifyTime(Object initialModifyTime) {
            this.initialModifyTime = initialModifyTime;
        }

        public Object getEndingModifyTime() {
            return endingModifyTime;
        }

        public void setEndingModifyTime(Object endingModifyTime) {
            this.endingModifyTime = endingModifyTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAsp_ast_id() {
            return asp_ast_id;
        }

        public void setAsp_ast_id(String asp_ast_id) {
            this.asp_ast_id = asp_ast_id;
        }

        public String getBuycompanycode() {
            return buycompanycode;
        }

        public void setBuycompanycode(String buycompanycode) {
            this.buycompanycode = buycompanycode;
        }

        public String getRefordernumber() {
            return refordernumber;
        }

        public void setRefordernumber(String refordernumber) {
            this.refordernumber = refordernumber;
        }

        public String getSellcompanycode() {
            return sellcompanycode;
        }

        public void setSellcompanycode(String sellcompanycode) {
            this.sellcompanycode = sellcompanycode;
        }

        public String getSellordernumber() {
            return sellordernumber;
        }

        public void setSellordernumber(String sellordernumber) {
            this.sellordernumber = sellordernumber;
        }

        public String getAsp_person_name() {
            return asp_person_name;
        }

        public void setAsp_person_name(String asp_person_name) {
            this.asp_person_name = asp_person_name;
        }

        public long getAsp_date() {
            return asp_date;
        }

        public void setAsp_date(long asp_date) {
            this.asp_date = asp_date;
        }

        public String getAsp_content() {
            return asp_content;
        }

        public void setAsp_content(String asp_content) {
            this.asp_content = asp_content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isAsp_feedback() {
            return asp_feedback;
        }

        public void setAsp_feedback(boolean asp_feedback) {
            this.asp_feedback = asp_feedback;
        }

        /**
         * Returns the stored list itself, so changes made through the result alter this record,
         * and a null result means no list was ever set.
         */
        public List<AfterSaleServiceDealsBean> getAfterSaleServiceDeals() {
            return afterSaleServiceDeals;
        }

        /**
         * Replaces the whole list reference; passing null returns the record to the unset state.
         */
        public void setAfterSaleServiceDeals(List<AfterSaleServiceDealsBean> afterSaleServiceDeals) {
            this.afterSaleServiceDeals = afterSaleServiceDeals;
        }

        /**
         * Static nested inside a static nested class, so it can be created as new
         * AfterShouData.DatasBean.AfterSaleServiceDealsBean() without any enclosing instance. An
         * entry holds no reference to the DatasBean that lists it, so the same entry can sit in
         * several lists or none.
         */
        public static class AfterSaleServiceDealsBean {
            /**
             * The audit fields from id through endingModifyTime repeat those of the enclosing
             * DatasBean with the same types, so a primitive id, version, createTime or
             * lastModifyTime reads as 0 when unset.
             */
            private int id;
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            private long createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            private String apd_ap_id;
            private String apd_person_name;
            private String compyid;
            /**
             * long defaulting to 0, like the other time values in this class.
             */
            private long apd_date;
            private String apd_content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getIds() {
                return ids;
            }

            public void setIds(Object ids) {
                this.ids = ids;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public String getCreateByUserCode() {
                return createByUserCode;
            }

            public void setCreateByUserCode(String createByUserCode) {
                this.createByUserCode = createByUserCode;
            }

            public String getCreateByUserName() {
                return createByUserName;
            }

            public void setCreateByUserName(String createByUserName) {
                this.createByUserName = createByUserName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getEnd_createTime() {
                return end_createTime;
            }

            public void setEnd_createTime(Object end_createTime) {
                this.end_createTime = end_createTime;
            }

            public String getLastModifyByUserCode() {
                return lastModifyByUserCode;
            }

            public void setLastModifyByUserCode(String lastModifyByUserCode) {
                this.lastModifyByUserCode = lastModifyByUserCode;
            }

            public String getLastModifyByUserName() {
                return lastModifyByUserName;
            }

            public void setLastModifyByUserName(String lastModifyByUserName) {
                this.lastModifyByUserName = lastModifyByUserName;
            }

            public long getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(long lastModifyTime) {
                this.lastModifyTime = lastModifyTime;
            }

            public Object getInitialCreateTime() {
                return initialCreateTime;
            }

            public void setInitialCreateTime(Object initialCreateTime) {
                this.initialCreateTime = initialCreateTime;
            }

            public Object getInitialModifyTime() {
                return initialModifyTime;
            }

            public void setInitialModifyTime(Object initialModifyTime) {
                this.initialModifyTime = initialModifyTime;
            }

            public Object getEndingModifyTime() {
                return endingModifyTime;
            }

            public void setEndingModifyTime(Object endingModifyTime) {
                this.endingModifyTime = endingModifyTime;
            }

            public String getApd_ap_id() {
                return apd_ap_id;
            }

            public void setApd_ap_id(String apd_ap_id) {
                this.apd_ap_id = apd_ap_id;
            }

            public String getApd_person_name() {
                return apd_person_name;
            }

            public void setApd_person_name(String apd_person_name) {
                this.apd_person_name = apd_person_name;
            }

            public String getCompyid() {
                return compyid;
            }

            public void setCompyid(String compyid) {
                this.compyid = compyid;
            }

            /**
             * Returns the primitive value, so callers cannot detect an unset date except by
             * treating 0 as a special case.
             */
            public long getApd_date() {
                return apd_date;
            }

            public void setApd_date(long apd_date) {
                this.apd_date = apd_date;
            }

            /**
             * Returns null if setApd_content was never called, so callers displaying it should
             * handle that case.
             */
            public String getApd_content() {
                return apd_content;
            }

            public void setApd_content(String apd_content) {
                this.apd_content = apd_content;
            }
        }
    }
}

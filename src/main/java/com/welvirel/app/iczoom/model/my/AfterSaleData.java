/*
 * Holds a list result: a success flag and a list of DatasBean records. Each record is a flat set
 * of creation and modification values plus sug_-prefixed values, and there is no behavior beyond
 * storing and returning fields. Unlike MessageDetailsData, datas is a List rather than a single
 * record, so callers iterate it and must handle null when it was never set. Time fields mix types:
 * createTime and sug_date are long, while end_createTime and lastModifyTime are String, so callers
 * cannot treat them the same way.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * 售后服务
 */

public class AfterSaleData {

    /**
     * Primitive boolean, so it reads false until setSuccessMessage(true) is called.
     */
    private boolean successMessage;
    /**
     * Null until setDatas runs; an empty list and a null list are different states, and this class
     * never turns one into the other.
     */
    private List<DatasBean> datas;

    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the given reference, and passing null clears the records back to the unset state.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A separate class from MessageDetailsData.DatasBean despite the shared simple name; for
     * example, version is int here but Object there, and createTime is long here but Object there.
     */
    public static class DatasBean {
        private int id;
        private Object ids;
        /**
         * int version defaults to 0 rather than null, so an unset version reads as 0.
         */
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * long defaulting to 0, so a record whose createTime was never set reads as 0 rather than
         * null.
         */
        private long createTime;
        private String end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        /**
         * String here while createTime is long, so comparing or sorting by the two times needs
         * different handling.
         */
        private String lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * Object-typed status, so no particular value type is enforced when it is stored.
         */
        private Object status;
        private String sug_id;
        private String sug_person_id;
        private String compy_id;
        private String sug_person_name;
        /**
         * sug_type and sug_type_Name are stored independently; setting one never updates the
         * other.
         */
        private String sug_type;
        /**
         * long defaulting to 0, like createTime, so unset and zero look the same.
         */
        private long sug_date;
        private String sug_content;
        private String sug_ref_billno;
        /**
         * sug_deal_status and sug_deal_statusName are likewise independent fields that callers
         * must keep in step themselves.
         */
        private String sug_deal_status;
        /**
         * These three sug_ values are Object-typed, so readers must check the runtime type before
         * casting.
         */
        private Object sug_deal_result_context;
        private Object sug_deal_mag_person;
        private Object sug_feedback;
        private String sug_type_Name;
        private String sug_deal_statusName;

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

        public String getEnd_createTime() {
            return end_createTime;
        }

        public void setEnd_createTime(String end_createTime) {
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

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getSug_id() {
            return sug_id;
        }

        public void setSug_id(String sug_id) {
            this.sug_id = sug_id;
        }

        public String getSug_person_id() {
            return sug_person_id;
        }

        public void setSug_person_id(String sug_person_id) {
            this.sug_person_id = sug_person_id;
        }

        public String getCompy_id() {
            return compy_id;
        }

        public void setCompy_id(String compy_id) {
            this.compy_id = compy_id;
        }

        public String getSug_person_name() {
            return sug_person_name;
        }

        public void setSug_person_name(String sug_person_name) {
            this.sug_person_name = sug_person_name;
        }

        public String getSug_type() {
            return sug_type;
        }

        public void setSug_type(String sug_type) {
            this.sug_type = sug_type;
        }

        /**
         * Returns the primitive value, so a record with no sug_date set gives 0.
         */
        public long getSug_date() {
            return sug_date;
        }

        public void setSug_date(long sug_date) {
            this.sug_date = sug_date;
        }

        public String getSug_content() {
            return sug_content;
        }

        public void setSug_content(String sug_content) {
            this.sug_content = sug_content;
        }

        public String getSug_ref_billno() {
            return sug_ref_billno;
        }

        public void setSug_ref_billno(String sug_ref_billno) {
            this.sug_ref_billno = sug_ref_billno;
        }

        public String getSug_deal_status() {
            return sug_deal_status;
        }

        public void setSug_deal_status(String sug_deal_status) {
            this.sug_deal_status = sug_deal_status;
        }

        public Object getSug_deal_result_context() {
            return sug_deal_result_context;
        }

        public void setSug_deal_result_context(Object sug_deal_result_context) {
            this.sug_deal_result_context = sug_deal_result_context;
        }

        public Object getSug_deal_mag_person() {
            return sug_deal_mag_person;
        }

        public void setSug_deal_mag_person(Object sug_deal_mag_person) {
            this.sug_deal_mag_person = sug_deal_mag_person;
        }

        public Object getSug_feedback() {
            return sug_feedback;
        }

        public void setSug_feedback(Object sug_feedback) {
            this.sug_feedback = sug_feedback;
        }

        public String getSug_type_Name() {
            return sug_type_Name;
        }

        public void setSug_type_Name(String sug_type_Name) {
            this.sug_type_Name = sug_type_Name;
        }

        public String getSug_deal_statusName() {
            return sug_deal_statusName;
        }

        /**
         * Last of the paired name fields; it stores only the given string and leaves
         * sug_deal_status untouched.
         */
        public void setSug_deal_statusName(String sug_deal_statusName) {
            this.sug_deal_statusName = sug_deal_statusName;
        }
    }
}

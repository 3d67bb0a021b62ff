/*
 * Holds a list of records, each a mutable bean with one private field per value and a plain getter
 * and setter for it; no method computes, checks or converts anything. The outer class only wraps
 * the list, and the nested static class carries the values. Reading one value is getDatas(), then
 * an index, then a getter. Neither class declares a constructor, so each gets the implicit
 * no-argument one and starts with null references and zero numbers.
 */
package com.welvirel.app.iczoom.model.apply;

import java.util.List;

public class ApplyData {

    /**
     * Stays null until setDatas is called, because no empty list is created here; callers must
     * test for null before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        // Returns the stored reference itself, so adding or removing elements through the result
        // changes the list this object holds.
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        // Keeps the caller's list reference rather than a copy, so later edits by the caller show
        // through getDatas.
        this.datas = datas;
    }

    /**
     * Being static, a record can be built as new ApplyData.DatasBean() without an outer instance.
     * ApplyDetailsData and ApplyFanganData also declare a DatasBean, so code that uses more than
     * one must qualify the name.
     */
    public static class DatasBean {
        private int id;
        /**
         * Typed as Object, so any value, including null, fits; callers must test its runtime type
         * before casting.
         */
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * A long, so values beyond the int limit of 2147483647 fit; a record that was never set
         * reads 0 rather than null.
         */
        private long createTime;
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private Object status;
        private String floornumber;
        private String floor;
        private String describep;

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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getFloornumber() {
            return floornumber;
        }

        public void setFloornumber(String floornumber) {
            this.floornumber = floornumber;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getDescribep() {
            return describep;
        }

        public void setDescribep(String describep) {
            this.describep = describep;
        }
    }
}

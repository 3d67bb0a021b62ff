/*
 * Holds an outer object whose single DatasBean wraps a list of EncapsulatesBean entries, each a
 * flat holder of Object-typed values plus two String fields, code and cname. Reading an entry
 * means walking getDatas, then getEncapsulates, then the list. Any step can return null, because
 * the constructors set nothing. Getters hand back the stored references directly, so a list taken
 * from getEncapsulates is the same instance that later readers see.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Outer holder with one field and no status or message values; a new instance has datas null until
 * setDatas is called.
 */
public class EncapsulatesData {

    private DatasBean datas;


    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }


    /**
     * Static nested wrapper whose sole content is the list; it can be built without an
     * EncapsulatesData instance.
     */
    public static class DatasBean {
        /**
         * Stored and returned without copying or null checks, so an unset list reads null, and
         * code that iterates it must guard against that as well as against an empty list.
         */
        private List<EncapsulatesBean> encapsulates;

        public List<EncapsulatesBean> getEncapsulates() {
            return encapsulates;
        }

        public void setEncapsulates(List<EncapsulatesBean> encapsulates) {
            this.encapsulates = encapsulates;
        }

        /**
         * Static nested entry type in which every field except code and cname is typed Object, so
         * the holder imposes no type on those values and readers must check the runtime type
         * before casting.
         */
        public static class EncapsulatesBean {

            /**
             * id and version are Object rather than numbers, so an unset value reads null instead
             * of 0, and any numeric use needs a cast or conversion by the caller.
             */
            private Object id;
            private Object ids;
            private Object version;
            private Object createByUserCode;
            private Object createByUserName;
            private Object createTime;
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private Object lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * parent and parent_code are separate values; setting one leaves the other as it was,
             * and no check links an entry to another entry in the same list.
             */
            private Object parent;
            private Object parent_code;
            private Object parameterBaseBeanType;
            private Object dtype;
            /**
             * The only two String fields, read through getCode and getCname; both stay null until
             * set, and nothing here requires them to be non-empty or unique across the list.
             */
            private String code;
            private String cname;
            private Object parameterStatus;
            private Object remark;
            /**
             * No range check applies, so any object or null can be stored as level.
             */
            private Object level;
            private Object end_createTime;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getIds() {
                return ids;
            }

            public void setIds(Object ids) {
                this.ids = ids;
            }

            public Object getVersion() {
                return version;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

            public Object getCreateByUserCode() {
                return createByUserCode;
            }

            public void setCreateByUserCode(Object createByUserCode) {
                this.createByUserCode = createByUserCode;
            }

            public Object getCreateByUserName() {
                return createByUserName;
            }

            public void setCreateByUserName(Object createByUserName) {
                this.createByUserName = createByUserName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getLastModifyByUserCode() {
                return lastModifyByUserCode;
            }

            public void setLastModifyByUserCode(Object lastModifyByUserCode) {
                this.lastModifyByUserCode = lastModifyByUserCode;
            }

            public Object getLastModifyByUserName() {
                return lastModifyByUserName;
            }

            public void setLastModifyByUserName(Object lastModifyByUserName) {
                this.lastModifyByUserName = lastModifyByUserName;
            }

            public Object getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(Object lastModifyTime) {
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

            public Object getParent() {
                return parent;
            }

            public void setParent(Object parent) {
                this.parent = parent;
            }

            public Object getParent_code() {
                return parent_code;
            }

            public void setParent_code(Object parent_code) {
                this.parent_code = parent_code;
            }

            public Object getParameterBaseBeanType() {
                return parameterBaseBeanType;
            }

            public void setParameterBaseBeanType(Object parameterBaseBeanType) {
                this.parameterBaseBeanType = parameterBaseBeanType;
            }

            public Object getDtype() {
                return dtype;
            }

            public void setDtype(Object dtype) {
                this.dtype = dtype;
            }

            /**
             * Returns the stored reference as is; the getter does not trim, default or convert it.
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public Object getParameterStatus() {
                return parameterStatus;
            }

            public void setParameterStatus(Object parameterStatus) {
                this.parameterStatus = parameterStatus;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }
        }
    }
}

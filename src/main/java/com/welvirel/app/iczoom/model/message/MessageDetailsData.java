/*
 * Holds one message-details result as plain mutable values: an outer level with a code, a message,
 * a success flag, an authorities list and a flexiPageDto slot, plus a single nested DatasBean
 * record. Nothing here validates, converts or derives anything; each getter returns the field as
 * stored and each setter overwrites it, so fields can be set and read in any order. Fields that
 * are never set keep Java defaults: null for references, 0 for int and false for boolean.
 */
package com.welvirel.app.iczoom.model.message;

import java.util.List;

/**
 * Instances are mutable and unsynchronized, so one object shared across threads needs outside
 * coordination.
 */
public class MessageDetailsData {
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Typed as Object, so a caller must check the runtime type with instanceof before casting; a
     * wrong cast fails with ClassCastException.
     */
    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the one nested record, or null until setDatas is called, so callers reading title or
     * content from it should null-check first.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public Object getFlexiPageDto() {
        return flexiPageDto;
    }

    public void setFlexiPageDto(Object flexiPageDto) {
        this.flexiPageDto = flexiPageDto;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set, because the
     * primitive default is false.
     */
    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * The wildcard element type lets any List be stored, but through this reference only null can
     * be added, and elements read back are typed as plain Object.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getAuthorities.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    private String code;
    private Object message;
    private DatasBean datas;
    /**
     * Untyped slot that nothing else in this class reads; whatever is stored comes back unchanged
     * from getFlexiPageDto.
     */
    private Object flexiPageDto;
    private boolean successMessage;
    private List<?> authorities;

    /**
     * Static nested class, so it can be created with new MessageDetailsData.DatasBean() without an
     * outer instance. AfterSaleData and AfterShouData each declare their own DatasBean, so code
     * that uses more than one must qualify the name.
     */
    public static class DatasBean {
        /**
         * Primitive int defaulting to 0, so a record whose id was never set cannot be told apart
         * from one whose id is 0.
         */
        private int id;
        private Object ids;
        private Object version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * The raw createTime and the separate createTimeFormat string are held independently;
         * nothing here derives one from the other, so setting createTime leaves createTimeFormat
         * unchanged.
         */
        private Object createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        /**
         * lastModifyTime and lastModifyTimeFormat follow the same rule: each must be set on its
         * own to stay consistent.
         */
        private Object lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private Object status;
        private Object mode;
        /**
         * The int type and the String typeName are not kept in step here, so a caller that changes
         * type must also update typeName itself.
         */
        private int type;
        private String title;
        private Object targetUrl;
        private String content;
        private Object targetType;
        /**
         * Held as Object rather than boolean, so null, a Boolean or any other value can be stored;
         * code testing it must handle each of these cases.
         */
        private Object readed;
        private String targetTypeName;
        private String modeName;
        private String lastModifyTimeFormat;
        private String createTimeFormat;
        private String typeName;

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

        public Object getEnd_createTime() {
            return end_createTime;
        }

        public void setEnd_createTime(Object end_createTime) {
            this.end_createTime = end_createTime;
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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * mode and modeName are separate fields, and setting one never touches the other.
         */
        public Object getMode() {
            return mode;
        }

        public void setMode(Object mode) {
            this.mode = mode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(Object targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Object-typed, like targetUrl, so no type is enforced on what is stored; targetTypeName
         * is a separate String kept apart from it.
         */
        public Object getTargetType() {
            return targetType;
        }

        public void setTargetType(Object targetType) {
            this.targetType = targetType;
        }

        public Object getReaded() {
            return readed;
        }

        public void setReaded(Object readed) {
            this.readed = readed;
        }

        public String getTargetTypeName() {
            return targetTypeName;
        }

        public void setTargetTypeName(String targetTypeName) {
            this.targetTypeName = targetTypeName;
        }

        public String getModeName() {
            return modeName;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public String getLastModifyTimeFormat() {
            return lastModifyTimeFormat;
        }

        public void setLastModifyTimeFormat(String lastModifyTimeFormat) {
            this.lastModifyTimeFormat = lastModifyTimeFormat;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}

/*
 * Holds a three-level tree of values: an outer object with a code, a message and one DatasBean,
 * which carries scalar fields plus a list of MemberSuggestionDealBean entries. Each level is a
 * plain mutable holder whose getters return exactly what the matching setter last stored, with no
 * validation, copying or conversion. Primitive fields read 0 or false and reference fields read
 * null until set. Many fields are typed Object, so whatever fills them decides their runtime type
 * and readers must check it. No call order is required, but code walking from the outer object
 * down must handle a null datas or a null list.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Outer holder whose three fields are independent, so a code can be set while datas stays null,
 * and nothing checks that they agree with one another.
 */
public class AfterTouData {

    /**
     * Kept as a String, so comparing it needs equals rather than ==; it stays null until setCode
     * is called.
     */
    private String code;
    /**
     * Typed Object, so it may hold a String, a number or any other object; callers must test its
     * runtime type before casting, because a wrong cast throws ClassCastException.
     */
    private Object message;
    /**
     * A single nested record, not a list; getDatas returns null until setDatas runs, so callers
     * should check it before reading any inner field.
     */
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so it can be created and filled without an AfterTouData instance; its
     * primitive fields default to 0 or false and its reference fields to null.
     */
    public static class DatasBean {

        /**
         * Because id and version are int, an unset value cannot be told apart from a real 0, and
         * setId and setVersion accept any int, negative ones included.
         */
        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * Times here are long values with no unit or conversion applied in this class; createTime,
         * lastModifyTime and sug_date all read 0 until set.
         */
        private long createTime;
        /**
         * Unlike createTime, this and the other Object-typed time fields have no fixed type, so
         * one instance may hold a Long, a String or null here and readers must check before use.
         */
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * status is an Object and is stored apart from sug_deal_status, a String; neither setter
         * touches the other field.
         */
        private Object status;
        private String sug_id;
        private String sug_person_id;
        private String compy_id;
        private String sug_person_name;
        private String sug_type;
        private long sug_date;
        private String sug_content;
        private String sug_ref_billno;
        /**
         * sug_deal_status and sug_deal_statusName are two independent Strings, as are sug_type and
         * sug_type_Name; setting one leaves its partner unchanged, so whoever fills the object
         * must keep each pair consistent.
         */
        private String sug_deal_status;
        private String sug_deal_result_context;
        private String sug_deal_mag_person;
        /**
         * Primitive boolean, so an unset flag reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean sug_feedback;
        private String sug_type_Name;
        private String sug_deal_statusName;
        /**
         * The list reference is stored and returned as given, with no copy and no null check, so a
         * reader that calls size() must separate a null list from an empty one.
         */
        private List<MemberSuggestionDealBean> memberSuggestionDeal;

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

        public String getSug_deal_result_context() {
            return sug_deal_result_context;
        }

        public void setSug_deal_result_context(String sug_deal_result_context) {
            this.sug_deal_result_context = sug_deal_result_context;
        }

        public String getSug_deal_mag_person() {
            return sug_deal_mag_person;
        }

        public void setSug_deal_mag_person(String sug_deal_mag_person) {
            this.sug_deal_mag_person = sug_deal_mag_person;
        }

        /**
         * For this primitive boolean the getter uses the JavaBeans is prefix instead of get.
         */
        public boolean isSug_feedback() {
            return sug_feedback;
        }

        public void setSug_feedback(boolean sug_feedback) {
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

        public void setSug_deal_statusName(String sug_deal_statusName) {
            this.sug_deal_statusName = sug_deal_statusName;
        }

        /**
         * Returns the same list instance that was set, so adding or removing entries through it
         * changes what this DatasBean holds.
         */
        public List<MemberSuggestionDealBean> getMemberSuggestionDeal() {
            return memberSuggestionDeal;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show up here too.
         */
        public void setMemberSuggestionDeal(List<MemberSuggestionDealBean> memberSuggestionDeal) {
            this.memberSuggestionDeal = memberSuggestionDeal;
        }

        /**
         * Static nested class for each list entry; it repeats the id, version, user and timestamp
         * field layout of DatasBean in the same order, but types the user code and name fields as
         * Object instead of String.
         */
        public static class MemberSuggestionDealBean {

            private int id;
            private Object ids;
            private int version;
            /**
             * Typed Object here, unlike the String fields of the same name in DatasBean, so moving
             * a value from here to there needs a cast or a toString call.
             */
            private Object createByUserCode;
            private Object createByUserName;
            /**
             * createTime, lastModifyTime and msd_date are long and default to 0; nothing in this
             * class orders them or checks that one comes after another.
             */
            private long createTime;
            private Object end_createTime;
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            private Object status;
            /**
             * A plain String; nothing in this class ties it to sug_id or to any other field of the
             * enclosing DatasBean.
             */
            private String msd_ms_id;
            private String msd_compyid;
            private String msd_person_name;
            private long msd_date;
            private String msd_content;
            /**
             * Defaults to false like sug_feedback in DatasBean, and the two flags are set
             * independently of each other.
             */
            private boolean msd_feedback;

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

            public String getMsd_ms_id() {
                return msd_ms_id;
            }

            public void setMsd_ms_id(String msd_ms_id) {
                this.msd_ms_id = msd_ms_id;
            }

            public String getMsd_compyid() {
                return msd_compyid;
            }

            public void setMsd_compyid(String msd_compyid) {
                this.msd_compyid = msd_compyid;
            }

            public String getMsd_person_name() {
                return msd_person_name;
            }

            public void setMsd_person_name(String msd_person_name) {
                this.msd_person_name = msd_person_name;
            }

            public long getMsd_date() {
                return msd_date;
            }

            public void setMsd_date(long msd_date) {
                this.msd_date = msd_date;
            }

            public String getMsd_content() {
                return msd_content;
            }

            public void setMsd_content(String msd_content) {
                this.msd_content = msd_content;
            }

            public boolean isMsd_feedback() {
                return msd_feedback;
            }

            public void setMsd_feedback(boolean msd_feedback) {
                this.msd_feedback = msd_feedback;
            }
        }
    }
}

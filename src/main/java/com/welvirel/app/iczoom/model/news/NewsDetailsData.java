/*
 * Holds plain mutable data. NewsDetailsData wraps a DatasBean, which keeps three separate entries
 * named previous, current and next. Every method is a getter or setter for one field, with no
 * checks or conversions, so each read returns exactly what was last stored. The three entry
 * classes carry the same set of properties, but they are distinct nested types with no common
 * parent. NextBean types imgurl and classification as String, where the other two use Object. A
 * reader goes through datas and then one of the three entries, and each step may be null until
 * set.
 */
package com.welvirel.app.iczoom.model.news;

/**
 * Outer holder whose only field is datas. A fresh instance has it null.
 */
public class NewsDetailsData {

    private DatasBean datas;

    /**
     * Returns the stored reference unchanged. Callers must check for null before reading
     * getCurrent() or the other entries.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Groups three independent entry objects. Setting one does not touch the others, and any of
     * them may be null.
     */
    public static class DatasBean {

        /**
         * previous, next and current are declared with three different types. An entry cannot be
         * moved from one slot to another without building a new object of the target type.
         */
        private PreviousBean previous;
        private NextBean next;
        private CurrentBean current;

        /**
         * Returns null if setPrevious was never called or was given null, so code that shows a
         * link to this entry needs a null check.
         */
        public PreviousBean getPrevious() {
            return previous;
        }

        /**
         * Stores the reference as given. Passing null clears the previous entry.
         */
        public void setPrevious(PreviousBean previous) {
            this.previous = previous;
        }

        /**
         * The same null rule applies as for getPrevious. The return type is NextBean, so its
         * imgurl comes back as a String.
         */
        public NextBean getNext() {
            return next;
        }

        public void setNext(NextBean next) {
            this.next = next;
        }

        /**
         * Returns the CurrentBean that was stored. Its imgurl and classification come back as
         * Object, not String.
         */
        public CurrentBean getCurrent() {
            return current;
        }

        public void setCurrent(CurrentBean current) {
            this.current = current;
        }

        /**
         * Entry type for the previous slot. Its fields and types match CurrentBean one for one,
         * yet the two share no supertype. Code that handles both must treat each class separately
         * or copy field by field.
         */
        public static class PreviousBean {

            /**
             * id and version are ints that default to 0, so an entry whose id was never set reads
             * as id 0.
             */
            private int id;
            private Object ids;
            private int version;
            /**
             * createByUserCode, createByUserName and the lastModifyBy pair are four independent
             * Strings. Setting a code does not fill in the matching name.
             */
            private String createByUserCode;
            private String createByUserName;
            /**
             * createTime and lastModifyTime are longs stored as given. end_createTime and the
             * other time-like fields are Object and may hold any value or null.
             */
            private long createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * status, type and typeName are independent Strings. Setting type does not update
             * typeName, and the reverse also holds.
             */
            private String status;
            /**
             * informationcontent is kept as an unprocessed String, with no trimming, escaping or
             * length check.
             */
            private String informationcontent;
            private String type;
            /**
             * title is stored without trimming or length limits.
             */
            private String title;
            private Object end_date;
            /**
             * count is an int starting at 0. Nothing here increments it, so it changes only
             * through setCount.
             */
            private int count;
            /**
             * keyword is a single String, and the class does not split or parse it.
             */
            private String keyword;
            /**
             * imgurl is Object in this class, unlike NextBean, where it is a String. Code reading
             * all three entries cannot assume one type.
             */
            private Object imgurl;
            private Object sontype;
            private Object labelname;
            /**
             * classification, sontype and labelname are untyped. A reader must test the runtime
             * type before casting.
             */
            private Object classification;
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

            /**
             * Returns the status String as stored, or null when it was never set.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getInformationcontent() {
                return informationcontent;
            }

            public void setInformationcontent(String informationcontent) {
                this.informationcontent = informationcontent;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getEnd_date() {
                return end_date;
            }

            public void setEnd_date(Object end_date) {
                this.end_date = end_date;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Returns the Object as stored. It may be a String, another type or null.
             */
            public Object getImgurl() {
                return imgurl;
            }

            public void setImgurl(Object imgurl) {
                this.imgurl = imgurl;
            }

            public Object getSontype() {
                return sontype;
            }

            public void setSontype(Object sontype) {
                this.sontype = sontype;
            }

            public Object getLabelname() {
                return labelname;
            }

            public void setLabelname(Object labelname) {
                this.labelname = labelname;
            }

            public Object getClassification() {
                return classification;
            }

            public void setClassification(Object classification) {
                this.classification = classification;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }

        /**
         * Entry type for the next slot. Its fields are declared in a different order, with ids and
         * version last. The accessors follow the same order as in the other two classes, and field
         * order has no effect on what they return.
         */
        public static class NextBean {

            private int id;
            private String createByUserCode;
            private String createByUserName;
            /**
             * createTime and lastModifyTime are longs, as in the other entry types, so values
             * copied between entries need no conversion.
             */
            private long createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * status, type and typeName are separate Strings here as well, with no derivation
             * between them.
             */
            private String status;
            private String informationcontent;
            private String type;
            private String title;
            private Object end_date;
            /**
             * count is an int that defaults to 0 in this class too.
             */
            private int count;
            private String keyword;
            /**
             * imgurl is a String here, so setImgurl accepts only a String. A value held as Object
             * in PreviousBean or CurrentBean needs a cast before it can be copied in.
             */
            private String imgurl;
            private Object sontype;
            private Object labelname;
            /**
             * classification is likewise a String here, but an Object in the other two entry
             * types.
             */
            private String classification;
            private String typeName;
            /**
             * ids is untyped and separate from the int id.
             */
            private Object ids;
            /**
             * version starts at 0, and no method here advances it.
             */
            private int version;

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

            public String getInformationcontent() {
                return informationcontent;
            }

            public void setInformationcontent(String informationcontent) {
                this.informationcontent = informationcontent;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getEnd_date() {
                return end_date;
            }

            public void setEnd_date(Object end_date) {
                this.end_date = end_date;
            }

            /**
             * Returns the stored count. No counting is done on read.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Returns a String or null. Callers that treat all three entries alike must allow for
             * this different return type.
             */
            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public Object getSontype() {
                return sontype;
            }

            public void setSontype(Object sontype) {
                this.sontype = sontype;
            }

            public Object getLabelname() {
                return labelname;
            }

            public void setLabelname(Object labelname) {
                this.labelname = labelname;
            }

            public String getClassification() {
                return classification;
            }

            /**
             * Accepts only a String, unlike the Object-typed setClassification of PreviousBean and
             * CurrentBean.
             */
            public void setClassification(String classification) {
                this.classification = classification;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }

        /**
         * Entry type for the current slot. It matches PreviousBean field for field, including the
         * Object-typed imgurl and classification.
         */
        public static class CurrentBean {

            private int id;
            /**
             * ids is an untyped Object kept apart from the int id. Changing one leaves the other
             * as it was.
             */
            private Object ids;
            private int version;
            /**
             * The code and name fields for the creator and last modifier are independent Strings,
             * each set on its own.
             */
            private String createByUserCode;
            private String createByUserName;
            /**
             * createTime is a long, while end_createTime beside it is an Object. The two cannot be
             * compared directly without a cast.
             */
            private long createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            private String status;
            /**
             * informationcontent is stored and returned unchanged, and the class applies no
             * processing to it.
             */
            private String informationcontent;
            private String type;
            private String title;
            /**
             * end_date is an Object, not a long like createTime, so any value, including null, may
             * be stored.
             */
            private Object end_date;
            /**
             * count is an int starting at 0 and changes only through setCount.
             */
            private int count;
            private String keyword;
            /**
             * imgurl is Object here, matching PreviousBean and differing from NextBean's String.
             */
            private Object imgurl;
            private Object sontype;
            private Object labelname;
            private Object classification;
            private String typeName;

            /**
             * Returns 0 when setId was never called, which cannot be told apart from a stored id
             * of 0.
             */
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

            public String getInformationcontent() {
                return informationcontent;
            }

            public void setInformationcontent(String informationcontent) {
                this.informationcontent = informationcontent;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getEnd_date() {
                return end_date;
            }

            public void setEnd_date(Object end_date) {
                this.end_date = end_date;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Returns the keyword String unchanged, or null if it was never set.
             */
            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Returns the stored Object. A caller that needs text must check whether it is a
             * String before casting.
             */
            public Object getImgurl() {
                return imgurl;
            }

            public void setImgurl(Object imgurl) {
                this.imgurl = imgurl;
            }

            public Object getSontype() {
                return sontype;
            }

            public void setSontype(Object sontype) {
                this.sontype = sontype;
            }

            public Object getLabelname() {
                return labelname;
            }

            public void setLabelname(Object labelname) {
                this.labelname = labelname;
            }

            public Object getClassification() {
                return classification;
            }

            /**
             * Accepts any object, including null, with no check on its type.
             */
            public void setClassification(Object classification) {
                this.classification = classification;
            }

            public String getTypeName() {
                return typeName;
            }

            /**
             * Stores typeName without deriving it from type, so the two can disagree if only one
             * is set.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}

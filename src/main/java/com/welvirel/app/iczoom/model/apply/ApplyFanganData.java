/*
 * Holds a list of records. Each bean combines the shared bookkeeping fields (id, version, creator,
 * modifier and time values) with link, image and web-prefixed text fields, all exposed through
 * plain getters and setters. As in the other beans of this package, nothing is computed or
 * validated: values go in through setters and come back unchanged through getters. The outer class
 * stores only the list, so a caller reads getDatas(), then an index, then a getter, and must allow
 * for a null list.
 */
package com.welvirel.app.iczoom.model.apply;

import java.util.List;

public class ApplyFanganData {

    /**
     * Null until setDatas runs, since no empty list is created here.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        // Returns the held reference, so edits made through the result reach this object.
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        // Stores the caller's list as given, so the two share one list afterward.
        this.datas = datas;
    }


    /**
     * Static, and unrelated to the DatasBean classes in ApplyData and ApplyDetailsData despite
     * sharing their name. Its first fourteen fields match ApplyData.DatasBean in name and type,
     * but an instance of one cannot be assigned to the other.
     */
    public static class DatasBean {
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
        private Object status;
        /**
         * These five fields are Object while the web-prefixed fields below are String, so reading
         * them as text needs a type check first.
         */
        private Object cat_name;
        private Object pn;
        private Object pnlink;
        private Object brandimg;
        private Object brandlink;
        private String webnewtitle;
        private String webnewtitlelink;
        /**
         * Held as a single String rather than a list; no method here parses it.
         */
        private String refids;
        private String webnewimg;
        private String webnewdescribe;
        /**
         * Held as text, so ordering by it is textual unless it is parsed first: under
         * String.compareTo, "10" sorts before "9".
         */
        private String webneworder;
        private String type;
        /**
         * A primitive int declared last although its accessors come first; it reads 0 when unset.
         */
        private int webInformationId;

        public int getWebInformationId() {
            return webInformationId;
        }

        public void setWebInformationId(int webInformationId) {
            this.webInformationId = webInformationId;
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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCat_name() {
            return cat_name;
        }

        public void setCat_name(Object cat_name) {
            this.cat_name = cat_name;
        }

        public Object getPn() {
            return pn;
        }

        public void setPn(Object pn) {
            this.pn = pn;
        }

        public Object getPnlink() {
            return pnlink;
        }

        public void setPnlink(Object pnlink) {
            this.pnlink = pnlink;
        }

        public Object getBrandimg() {
            return brandimg;
        }

        public void setBrandimg(Object brandimg) {
            this.brandimg = brandimg;
        }

        public Object getBrandlink() {
            return brandlink;
        }

        public void setBrandlink(Object brandlink) {
            this.brandlink = brandlink;
        }

        public String getWebnewtitle() {
            return webnewtitle;
        }

        public void setWebnewtitle(String webnewtitle) {
            this.webnewtitle = webnewtitle;
        }

        public String getWebnewtitlelink() {
            return webnewtitlelink;
        }

        public void setWebnewtitlelink(String webnewtitlelink) {
            this.webnewtitlelink = webnewtitlelink;
        }

        /**
         * Returns the raw String; no fixed set of values is enforced here, so null or any text may
         * come back.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRefids() {
            return refids;
        }

        public void setRefids(String refids) {
            this.refids = refids;
        }

        public String getWebnewimg() {
            return webnewimg;
        }

        public void setWebnewimg(String webnewimg) {
            this.webnewimg = webnewimg;
        }

        public String getWebnewdescribe() {
            return webnewdescribe;
        }

        public void setWebnewdescribe(String webnewdescribe) {
            this.webnewdescribe = webnewdescribe;
        }

        public String getWebneworder() {
            return webneworder;
        }

        public void setWebneworder(String webneworder) {
            this.webneworder = webneworder;
        }
    }
}

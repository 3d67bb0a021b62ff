/*
 * Holds a list of item summary records. The outer object wraps a List of DatasBean, each a flat
 * mutable bean with one get/set pair per field that reads or writes the field directly. It shares
 * its field names with ClassifyDetailsData.DatasBean, but here productCategory, several text
 * attributes and the last-modify user fields are typed Object, and details is an untyped List<?>.
 * There are no nested category or detail classes. Fields start at 0 or null until set, and no
 * class overrides equals or hashCode.
 */
package com.welvirel.app.iczoom.model.classify;

import java.util.List;

/**
 * Wrapper whose only state is the list of records. It is null until setDatas runs, which is a
 * different state from an empty list.
 */
public class ClassifyListData {

    private List<DatasBean> datas;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes what every
     * later caller sees.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list reference without copying or checking it, and accepts null.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A separate type from ClassifyDetailsData.DatasBean despite the same simple name. Neither can
     * be assigned or cast to the other, so moving data between them means copying field by field,
     * with casts where the types differ.
     */
    public static class DatasBean {

        private int id;
        private Object ids;
        private int version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * Primitive long, so it reads 0 until set, in the same way as the int id and version
         * fields.
         */
        private long createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private String status;
        private String sourcetype;
        private String datasheetsUrl;
        private String brandUrl;
        private String imageUrl;
        /**
         * Typed Object here, so it can hold any value. Unlike the details record, there is no
         * nested category class, and readers must test the runtime type before casting.
         */
        private Object productCategory;
        private String cat_id;
        private String pn;
        private String pnunique;
        private String brand;
        /**
         * productPackaging and the other text-like Object fields accept any value. A String stored
         * here comes back only as Object and needs a cast before String methods can be used.
         */
        private Object productPackaging;
        private Object productAppId;
        private Object productApplication;
        private String series;
        private String encapsulate;
        private String description;
        private Object voltageSource;
        private Object workingTemperature;
        private Object encapsulateShell;
        private String refClassName;
        private String refId;
        private String manufacturer;
        private Object cat_ids;
        private Object mpn;
        private Object vague;
        private Object matchPn;
        private String url_id;
        /**
         * As a List<?>, elements read back only as Object, and the language allows adding nothing
         * but null through this reference.
         */
        private List<?> details;

        /**
         * The url_id accessors come first in this class. Their position does not affect behaviour
         * or accessor naming.
         */
        public String getUrl_id() {
            return url_id;
        }

        public void setUrl_id(String url_id) {
            this.url_id = url_id;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getDatasheetsUrl() {
            return datasheetsUrl;
        }

        public void setDatasheetsUrl(String datasheetsUrl) {
            this.datasheetsUrl = datasheetsUrl;
        }

        public String getBrandUrl() {
            return brandUrl;
        }

        public void setBrandUrl(String brandUrl) {
            this.brandUrl = brandUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Returns the stored Object unchanged. For example, a
         * ClassifyDetailsData.DatasBean.ProductCategoryBean stored here must be cast back to that
         * type before its getters can be called.
         */
        public Object getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(Object productCategory) {
            this.productCategory = productCategory;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getPn() {
            return pn;
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public String getPnunique() {
            return pnunique;
        }

        public void setPnunique(String pnunique) {
            this.pnunique = pnunique;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public Object getProductPackaging() {
            return productPackaging;
        }

        public void setProductPackaging(Object productPackaging) {
            this.productPackaging = productPackaging;
        }

        public Object getProductAppId() {
            return productAppId;
        }

        public void setProductAppId(Object productAppId) {
            this.productAppId = productAppId;
        }

        public Object getProductApplication() {
            return productApplication;
        }

        public void setProductApplication(Object productApplication) {
            this.productApplication = productApplication;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getEncapsulate() {
            return encapsulate;
        }

        public void setEncapsulate(String encapsulate) {
            this.encapsulate = encapsulate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getVoltageSource() {
            return voltageSource;
        }

        public void setVoltageSource(Object voltageSource) {
            this.voltageSource = voltageSource;
        }

        public Object getWorkingTemperature() {
            return workingTemperature;
        }

        public void setWorkingTemperature(Object workingTemperature) {
            this.workingTemperature = workingTemperature;
        }

        public Object getEncapsulateShell() {
            return encapsulateShell;
        }

        public void setEncapsulateShell(Object encapsulateShell) {
            this.encapsulateShell = encapsulateShell;
        }

        public String getRefClassName() {
            return refClassName;
        }

        public void setRefClassName(String refClassName) {
            this.refClassName = refClassName;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public Object getCat_ids() {
            return cat_ids;
        }

        public void setCat_ids(Object cat_ids) {
            this.cat_ids = cat_ids;
        }

        public Object getMpn() {
            return mpn;
        }

        public void setMpn(Object mpn) {
            this.mpn = mpn;
        }

        public Object getVague() {
            return vague;
        }

        public void setVague(Object vague) {
            this.vague = vague;
        }

        public Object getMatchPn() {
            return matchPn;
        }

        public void setMatchPn(Object matchPn) {
            this.matchPn = matchPn;
        }

        /**
         * Each element comes back typed as Object, so a caller must check and cast every entry.
         * Null is returned until setDetails runs.
         */
        public List<?> getDetails() {
            return details;
        }

        /**
         * Accepts a list of any element type, such as a List<String>, and keeps that same list
         * without copying it.
         */
        public void setDetails(List<?> details) {
            this.details = details;
        }
    }
}

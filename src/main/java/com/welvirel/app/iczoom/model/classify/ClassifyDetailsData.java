/*
 * Holds the detail record of one item as a tree of plain mutable beans. The outer object wraps a
 * single DatasBean, which holds a ProductCategoryBean and a list of DetailsBean entries. Each
 * field is reached through a matching get/set pair that reads or writes it directly, with no
 * checks or conversion, and setters keep the reference they are given. Every class has only the
 * implicit no-arg constructor, so int and long fields start at 0 and reference fields at null
 * until a setter runs. No class overrides equals or hashCode, so two instances with identical
 * field values compare unequal and hash by identity.
 */
package com.welvirel.app.iczoom.model.classify;

import java.util.List;

/**
 * Top-level wrapper whose only state is one DatasBean. A freshly built instance has datas null, so
 * a caller must check getDatas before reading anything inside it.
 */
public class ClassifyDetailsData {

    /**
     * Sole field of the wrapper; null until setDatas is called with a bean.
     */
    private DatasBean datas;

    /**
     * Returns the stored bean itself, so changes made through the returned reference are seen by
     * every other holder of this wrapper.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Replaces the held bean without validation. Passing null is accepted and makes later getDatas
     * calls return null.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be built on its own with new ClassifyDetailsData.DatasBean() and
     * needs no enclosing wrapper instance. Its fields mix record bookkeeping, product attributes,
     * one nested category bean and a list of detail rows.
     */
    public static class DatasBean {

        /**
         * Primitive int, so an id that was never set reads as 0 and cannot be told apart from a
         * real id of 0.
         */
        private int id;
        /**
         * Object-typed fields such as this one accept a value of any type. A caller has to test
         * with instanceof before casting, because a cast to the wrong type throws
         * ClassCastException.
         */
        private Object ids;
        private int version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * Stored as a primitive long and reads 0 until set. ProductCategoryBean's createTime is an
         * Object instead and starts as null, so code that reads both must handle the two defaults
         * differently.
         */
        private long createTime;
        private Object end_createTime;
        /**
         * Typed String here, while the matching createByUserCode and createByUserName above are
         * Object, so the create and last-modify user fields cannot be handled by the same code
         * without casting.
         */
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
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
         * Typed as the nested ProductCategoryBean in this class. ClassifyListData.DatasBean
         * declares the same field as a plain Object.
         */
        private ProductCategoryBean productCategory;
        /**
         * Separate from ProductCategoryBean.cat_id, and nothing in these classes keeps the two
         * values equal.
         */
        private String cat_id;
        private String pn;
        private String pnunique;
        private String brand;
        private String productPackaging;
        private Object productAppId;
        private String productApplication;
        private String series;
        private String encapsulate;
        private String description;
        private String voltageSource;
        private String workingTemperature;
        private String encapsulateShell;
        private String refClassName;
        private String refId;
        private String manufacturer;
        private Object cat_ids;
        private Object mpn;
        private Object vague;
        private Object matchPn;
        private String url_id;
        /**
         * Stays null until setDetails runs. Null and an empty list are distinct states here, and
         * iterating without a null check throws NullPointerException.
         */
        private List<DetailsBean> details;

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
         * Returns null until setProductCategory is called. A chained call such as
         * getProductCategory().getCat_name() on a fresh bean therefore throws
         * NullPointerException.
         */
        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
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

        public String getProductPackaging() {
            return productPackaging;
        }

        public void setProductPackaging(String productPackaging) {
            this.productPackaging = productPackaging;
        }

        public Object getProductAppId() {
            return productAppId;
        }

        public void setProductAppId(Object productAppId) {
            this.productAppId = productAppId;
        }

        public String getProductApplication() {
            return productApplication;
        }

        public void setProductApplication(String productApplication) {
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

        /**
         * These url_id accessors sit between getEncapsulate and setEncapsulate. Member order has
         * no effect on behaviour or on how the accessor pairs match by name.
         */
        public String getUrl_id() {
            return url_id;
        }

        public void setUrl_id(String url_id) {
            this.url_id = url_id;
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

        public String getVoltageSource() {
            return voltageSource;
        }

        public void setVoltageSource(String voltageSource) {
            this.voltageSource = voltageSource;
        }

        public String getWorkingTemperature() {
            return workingTemperature;
        }

        public void setWorkingTemperature(String workingTemperature) {
            this.workingTemperature = workingTemperature;
        }

        public String getEncapsulateShell() {
            return encapsulateShell;
        }

        public void setEncapsulateShell(String encapsulateShell) {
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
         * Returns the live list, not a copy. After getDetails().add(row) on a modifiable list, a
         * second getDetails() call shows the size grown by one.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show
         * through this bean too.
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Category record attached to a DatasBean. Unlike the enclosing bean, its createTime and
         * lastModifyTime are Object and default to null rather than 0, while its create and modify
         * user fields are all String.
         */
        public static class ProductCategoryBean {

            private int id;
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            private Object createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private Object lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * Independent of DatasBean.cat_id. Setting one never updates the other.
             */
            private String cat_id;
            private String cat_name;
            private String cat_name_en;
            /**
             * cat_parent_id and parent are separate fields, and nothing here derives one from the
             * other or checks that they agree.
             */
            private String cat_parent_id;
            /**
             * Object-typed, so any value, including a ProductCategoryBean or null, can be stored.
             * A reader must check the runtime type before casting.
             */
            private Object parent;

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

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getCat_name_en() {
                return cat_name_en;
            }

            public void setCat_name_en(String cat_name_en) {
                this.cat_name_en = cat_name_en;
            }

            public String getCat_parent_id() {
                return cat_parent_id;
            }

            public void setCat_parent_id(String cat_parent_id) {
                this.cat_parent_id = cat_parent_id;
            }

            /**
             * Returns the raw Object. For example, a stored ProductCategoryBean comes back only as
             * Object and must be cast before its getters can be used.
             */
            public Object getParent() {
                return parent;
            }

            public void setParent(Object parent) {
                this.parent = parent;
            }
        }

        /**
         * One entry of DatasBean.details. It holds no reference back to the bean whose list
         * contains it, and because lists hold references, one instance can sit in several lists at
         * once.
         */
        public static class DetailsBean {

            private int id;
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            /**
             * Primitive long like DatasBean.createTime, so it reads 0 when never set.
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
             * Object-typed, and not linked automatically to the DatasBean whose list holds this
             * row. Whatever is stored here is kept as given.
             */
            private Object basicProduct;
            private String productCode;
            /**
             * Object-typed. Nothing in these classes sorts details by seq, so the list order is
             * whatever order the setter's list had.
             */
            private Object seq;
            private String cname;
            private String ename;
            /**
             * Kept as text with no parsing. A numeric reading such as "3.3" stays a String and
             * must be converted by the caller.
             */
            private String value;
            private String statusName;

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

            public Object getBasicProduct() {
                return basicProduct;
            }

            public void setBasicProduct(Object basicProduct) {
                this.basicProduct = basicProduct;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public Object getSeq() {
                return seq;
            }

            public void setSeq(Object seq) {
                this.seq = seq;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getEname() {
                return ename;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Independent of status. Setting one leaves the other unchanged, so the two can
             * disagree.
             */
            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}

/*
 * Holds one nested record as plain mutable fields: an outer envelope of status-like values, a
 * single DatasBean record, and inside that record one ProductCategoryBean plus a list of
 * ProductParamsBean entries. Every field is private and is reached only through a getter and
 * setter pair that returns or stores the primitive or reference exactly as given, with no checks,
 * conversion or copying. No field is computed from another, so each value must be set and read on
 * its own and the order of setter calls never matters. Readers walk the tree from getDatas down to
 * getProductCategory or getProductParams, and any level that was never set comes back as null.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. It leaves every
 * reference field null and successMessage false until a setter runs. Neither equals nor hashCode
 * is overridden, so two instances holding identical values are still unequal under equals unless
 * they are the same object.
 */
public class BuyerDetailsData {

    /**
     * Typed Object, so any reference can be stored here, whether a boxed number, a string or a
     * collection. Code that reads it must check or cast the runtime type before treating it as
     * anything more specific.
     */
    private Object operateCode;
    /**
     * The only String in the envelope; it is null until setCode runs, so compare it with a
     * constant on the left, or check for null first.
     */
    private String code;
    private Object message;
    /**
     * The only link from the envelope to the record. On a fresh instance getDatas returns null, so
     * a chain such as getDatas().getProductCategory() throws NullPointerException unless setDatas
     * was called first.
     */
    private DatasBean datas;
    private Object flexiPageDto;
    /**
     * Primitive, so it reads false rather than null when never set, and an unset value cannot be
     * told apart from an explicit false.
     */
    private boolean successMessage;
    /**
     * The wildcard element type means code holding this list can read elements only as Object and
     * cannot add anything but null through this reference.
     */
    private List<?> authorities;

    public Object getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(Object operateCode) {
        this.operateCode = operateCode;
    }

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

    public Object getFlexiPageDto() {
        return flexiPageDto;
    }

    public void setFlexiPageDto(Object flexiPageDto) {
        this.flexiPageDto = flexiPageDto;
    }

    /**
     * Uses the is prefix that JavaBeans reserves for boolean getters, so introspection reports the
     * property as successMessage.
     */
    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Returns the stored list itself, so changes made through any other reference to that same
     * list object are visible here as well.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Keeps the caller's list reference without copying it; passing null makes getAuthorities
     * return null afterwards.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * Static nested class, so an instance carries no hidden reference to an enclosing
     * BuyerDetailsData and can be created, stored and passed around on its own.
     */
    public static class DatasBean {

        /**
         * Primitive int defaults to 0 when never set, so an id of 0 cannot be told apart from a
         * missing one. ProductParamsBean keeps its own id as Object instead, where missing reads
         * as null.
         */
        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * Kept as a primitive long, unlike the field of the same name in ProductCategoryBean,
         * which is Object. An unset value reads 0L here but null there, so checks written for one
         * class do not carry over to the other.
         */
        private long createTime;
        /**
         * The underscore survives into the accessor names getEnd_createTime and setEnd_createTime,
         * so anything that derives property names from accessors sees end_createTime with the
         * underscore intact.
         */
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private String status;
        private String pn;
        private String pnunique;
        private String brand;
        /**
         * Holds whole numbers from -2147483648 to 2147483647; nothing here rejects zero or
         * negative values.
         */
        private int qty;
        private String unit;
        /**
         * Binary floating point, so a value such as 0.1 is stored as the nearest double rather
         * than exactly, and nothing in this class rounds it. Unset reads as 0.0.
         */
        private double unitPrice;
        private String curr;
        private int leadtime;
        private String pod;
        private int moq;
        private String encapsulate;
        private String batchnumber;
        private String cpn;
        private String description;
        private String companycode;
        private String companyname;
        /**
         * Primitive long like createTime and askdate, so an unset value reads 0L; the class gives
         * no unit or epoch for it.
         */
        private long edate;
        private String cat_id;
        private Object basicProduct_id;
        private Object businessSummary;
        private Object companycodes;
        private Object personname;
        /**
         * A single String, while rfqnos beside it is an Object. Nothing keeps the two consistent
         * with each other.
         */
        private String rfqno;
        private Object rfqnos;
        private long askdate;
        private Object end_askdate;
        private Object quotationdate;
        private Object end_quotationdate;
        private String type;
        private Object isbilling;
        private Object ishot;
        private String quotationStatus;
        private String refreshStatus;
        private Object auditStatus;
        private String refreshKey;
        private String basicProductImgUrl;
        /**
         * The one nested category object; null until setProductCategory runs, so
         * getProductCategory().getCat_name() throws NullPointerException on a record without one.
         */
        private ProductCategoryBean productCategory;
        private Object mht_count;
        private Object mht_id;
        private Object mht_lastdate;
        /**
         * Primitive boolean, so it reads false when never set. memberFavoriteId is an independent
         * Object, and nothing ties the two together.
         */
        private boolean collect;
        private Object memberFavoriteId;
        private String statusName;
        private Object auditStatusName;
        private String typeName;
        /**
         * Kept as text and never derived from qty or unitPrice. Setting qty to 3 and unitPrice to
         * 2.5 leaves amount at whatever string was last stored, or null, rather than 7.5.
         */
        private String amount;
        private String currtSymbol;
        /**
         * The two sale price fields differ in type: this one is a String and salePriceUsd is an
         * Object. Code formatting both has to handle each type separately.
         */
        private String salePriceRmb;
        private Object salePriceUsd;
        private String podName;
        /**
         * Element type is fixed to ProductParamsBean, unlike authorities in the envelope; the list
         * is null until setProductParams runs.
         */
        private List<ProductParamsBean> productParams;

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

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns 0.0 when setUnitPrice was never called, which looks the same as an explicit zero
         * price.
         */
        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCurr() {
            return curr;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        public int getLeadtime() {
            return leadtime;
        }

        public void setLeadtime(int leadtime) {
            this.leadtime = leadtime;
        }

        public String getPod() {
            return pod;
        }

        public void setPod(String pod) {
            this.pod = pod;
        }

        public int getMoq() {
            return moq;
        }

        public void setMoq(int moq) {
            this.moq = moq;
        }

        public String getEncapsulate() {
            return encapsulate;
        }

        public void setEncapsulate(String encapsulate) {
            this.encapsulate = encapsulate;
        }

        public String getBatchnumber() {
            return batchnumber;
        }

        public void setBatchnumber(String batchnumber) {
            this.batchnumber = batchnumber;
        }

        public String getCpn() {
            return cpn;
        }

        public void setCpn(String cpn) {
            this.cpn = cpn;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCompanycode() {
            return companycode;
        }

        public void setCompanycode(String companycode) {
            this.companycode = companycode;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public long getEdate() {
            return edate;
        }

        public void setEdate(long edate) {
            this.edate = edate;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public Object getBasicProduct_id() {
            return basicProduct_id;
        }

        public void setBasicProduct_id(Object basicProduct_id) {
            this.basicProduct_id = basicProduct_id;
        }

        public Object getBusinessSummary() {
            return businessSummary;
        }

        public void setBusinessSummary(Object businessSummary) {
            this.businessSummary = businessSummary;
        }

        public Object getCompanycodes() {
            return companycodes;
        }

        public void setCompanycodes(Object companycodes) {
            this.companycodes = companycodes;
        }

        public Object getPersonname() {
            return personname;
        }

        public void setPersonname(Object personname) {
            this.personname = personname;
        }

        public String getRfqno() {
            return rfqno;
        }

        public void setRfqno(String rfqno) {
            this.rfqno = rfqno;
        }

        public Object getRfqnos() {
            return rfqnos;
        }

        public void setRfqnos(Object rfqnos) {
            this.rfqnos = rfqnos;
        }

        public long getAskdate() {
            return askdate;
        }

        public void setAskdate(long askdate) {
            this.askdate = askdate;
        }

        public Object getEnd_askdate() {
            return end_askdate;
        }

        public void setEnd_askdate(Object end_askdate) {
            this.end_askdate = end_askdate;
        }

        public Object getQuotationdate() {
            return quotationdate;
        }

        public void setQuotationdate(Object quotationdate) {
            this.quotationdate = quotationdate;
        }

        public Object getEnd_quotationdate() {
            return end_quotationdate;
        }

        public void setEnd_quotationdate(Object end_quotationdate) {
            this.end_quotationdate = end_quotationdate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getIsbilling() {
            return isbilling;
        }

        public void setIsbilling(Object isbilling) {
            this.isbilling = isbilling;
        }

        public Object getIshot() {
            return ishot;
        }

        public void setIshot(Object ishot) {
            this.ishot = ishot;
        }

        public String getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(String quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        public String getRefreshStatus() {
            return refreshStatus;
        }

        public void setRefreshStatus(String refreshStatus) {
            this.refreshStatus = refreshStatus;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRefreshKey() {
            return refreshKey;
        }

        public void setRefreshKey(String refreshKey) {
            this.refreshKey = refreshKey;
        }

        public String getBasicProductImgUrl() {
            return basicProductImgUrl;
        }

        public void setBasicProductImgUrl(String basicProductImgUrl) {
            this.basicProductImgUrl = basicProductImgUrl;
        }

        /**
         * May return null; check it before reading any category field.
         */
        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
            this.productCategory = productCategory;
        }

        public Object getMht_count() {
            return mht_count;
        }

        public void setMht_count(Object mht_count) {
            this.mht_count = mht_count;
        }

        public Object getMht_id() {
            return mht_id;
        }

        public void setMht_id(Object mht_id) {
            this.mht_id = mht_id;
        }

        public Object getMht_lastdate() {
            return mht_lastdate;
        }

        public void setMht_lastdate(Object mht_lastdate) {
            this.mht_lastdate = mht_lastdate;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public Object getMemberFavoriteId() {
            return memberFavoriteId;
        }

        public void setMemberFavoriteId(Object memberFavoriteId) {
            this.memberFavoriteId = memberFavoriteId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Object getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(Object auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrtSymbol() {
            return currtSymbol;
        }

        public void setCurrtSymbol(String currtSymbol) {
            this.currtSymbol = currtSymbol;
        }

        public String getSalePriceRmb() {
            return salePriceRmb;
        }

        public void setSalePriceRmb(String salePriceRmb) {
            this.salePriceRmb = salePriceRmb;
        }

        public Object getSalePriceUsd() {
            return salePriceUsd;
        }

        public void setSalePriceUsd(Object salePriceUsd) {
            this.salePriceUsd = salePriceUsd;
        }

        public String getPodName() {
            return podName;
        }

        public void setPodName(String podName) {
            this.podName = podName;
        }

        /**
         * Returns the stored list reference or null. A for-each loop over a null result throws
         * NullPointerException, so callers must test for null before iterating.
         */
        public List<ProductParamsBean> getProductParams() {
            return productParams;
        }

        /**
         * Stores the given list without copying it, so the same list object can end up shared by
         * several records, and edits made through one are seen by all of them.
         */
        public void setProductParams(List<ProductParamsBean> productParams) {
            this.productParams = productParams;
        }

        /**
         * Static nested class with its own id, version and audit fields. They share names with the
         * DatasBean fields but are separate storage, so setting DatasBean.setId(5) leaves the
         * category's id at 0.
         */
        public static class ProductCategoryBean {

            private int id;
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            /**
             * Object here, where DatasBean uses long for the same name. An unset value reads null
             * rather than 0L.
             */
            private Object createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private Object lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * Also present on DatasBean as a separate String field. Nothing copies one into the
             * other or checks that they match.
             */
            private String cat_id;
            private String cat_name;
            private String cat_name_en;
            /**
             * Stored as text beside parent, which is an Object. Setting one does not set or check
             * the other.
             */
            private String cat_parent_id;
            /**
             * Typed Object, so no category tree is enforced; any reference, or null, can be stored
             * here.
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

            public Object getParent() {
                return parent;
            }

            public void setParent(Object parent) {
                this.parent = parent;
            }
        }

        /**
         * Static nested class whose fields are all Object except the four String fields at the
         * end. Readers of the Object fields must check their runtime type before use.
         */
        public static class ProductParamsBean {

            /**
             * Object rather than the int used by the other two classes, so a missing id reads null
             * here instead of 0.
             */
            private Object id;
            private Object ids;
            private Object version;
            private Object createByUserCode;
            private Object createByUserName;
            private Object createTime;
            private Object end_createTime;
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private Object lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            private Object status;
            private Object basicProduct;
            private Object productCode;
            /**
             * Only a stored value; nothing in this class sorts productParams by it, so list order
             * is whatever order the list was given in.
             */
            private Object seq;
            /**
             * cname, ename and value are independent Strings, and any of them can be null when its
             * setter was never called.
             */
            private String cname;
            private String ename;
            /**
             * Plain text with no parsing; a numeric-looking value like "10" stays a String.
             */
            private String value;
            private String statusName;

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

            public Object getBasicProduct() {
                return basicProduct;
            }

            public void setBasicProduct(Object basicProduct) {
                this.basicProduct = basicProduct;
            }

            public Object getProductCode() {
                return productCode;
            }

            public void setProductCode(Object productCode) {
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

            /**
             * Stores the reference as given; passing null clears the value.
             */
            public void setValue(String value) {
                this.value = value;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * Same name as DatasBean.statusName but separate storage; setting one never changes
             * the other.
             */
            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}

/*
 * Holds one nested record: a wrapper with a single DatasBean, which carries item-level values and
 * links to a MainBean and a ProductCategoryBean. Every class is a mutable holder with a private
 * field per value and a plain getter and setter pair; no method computes, checks or copies
 * anything, so values come out exactly as they went in. Nested beans and lists are stored by
 * reference, so the caller that set them and any later reader share the same object. Only the
 * default constructor exists, so a fresh instance has numbers at zero, booleans false and
 * references null until setters run. Object and List<?> fields take any value, so readers must
 * test the type before casting.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Top-level wrapper whose only state is one DatasBean; a fresh instance returns null from getDatas
 * until setDatas is called, so callers must null-check before reading nested fields.
 */
public class XiuBaoData {

    /**
     * The single payload reference; nothing here creates it, so it stays null unless set from
     * outside.
     */
    private DatasBean datas;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned bean
     * are seen by every holder of this wrapper.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Accepts null without complaint and replaces any earlier bean; the old bean is not touched,
     * so other code still holding it keeps its values.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so it can be built without an XiuBaoData instance; it is the item-level
     * record, linking to a MainBean through main and to a ProductCategoryBean through
     * productCategory.
     */
    public static class DatasBean {

        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0; values
         * above 2147483647 do not fit this type.
         */
        private int id;
        /**
         * Declared as Object, so any type can be stored here and readers get back whatever was
         * set, or null, with no conversion.
         */
        private Object ids;
        private int version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * Held as a raw long with no unit or conversion applied in this class; unset it reads 0,
         * and the getter returns the number exactly as stored.
         */
        private long createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * Kept as free text; statusName sits beside it, but no code here derives one from the
         * other, so updating one leaves the other as it was.
         */
        private String status;
        /**
         * pn and pnunique are separate fields with separate setters, and nothing here keeps them
         * in step or checks either for null or empty.
         */
        private String pn;
        private String pnunique;
        private String brand;
        /**
         * int quantity that defaults to 0; no check rejects negatives, and amount is not
         * recomputed when this changes.
         */
        private int qty;
        private String unit;
        /**
         * A double holds the nearest binary value, so a price such as 0.1 is stored only
         * approximately; round before showing or comparing, for example 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        private double unitPrice;
        /**
         * Independent of unitPrice and of salePriceUsd and salePriceRmb; setting this one does not
         * update the others, so all three can disagree.
         */
        private double salePrice;
        private String curr;
        private int leadtime;
        private Object end_leadtime;
        private String pod;
        private int moq;
        /**
         * moq is an int but mpq is a String, so callers cannot compare them directly; mpq must be
         * parsed first, which fails on text that is not a number.
         */
        private String mpq;
        private Object encapsulate;
        private String batchnumber;
        private Object cpn;
        private Object cat_id;
        /**
         * Refers to the top-level ProductCategoryBean class, not a class nested in DatasBean; it
         * is null until set, so getProductCategory().getCat_name() throws when it was never
         * filled.
         */
        private ProductCategoryBean productCategory;
        private Object basicProduct_id;
        private String description;
        private Object lastRecoveryTime;
        private Object personname;
        private Object businessSummary;
        private Object brandid;
        private Object mht_count;
        private Object mht_id;
        /**
         * MainBean also has a quotationNo field; the two copies are set separately and nothing
         * here checks that they match.
         */
        private String quotationNo;
        /**
         * Link to the quotation header; held by reference, so one MainBean may be shared by
         * several DatasBean objects and a change through one is seen by all.
         */
        private MainBean main;
        /**
         * Primitive boolean defaulting to false, so "not set" reads the same as an explicit false;
         * quotedhitName is a separate string that is not derived from it.
         */
        private boolean quotedhit;
        private boolean matchinquiry;
        private Object verificate;
        private Object catverificate;
        private Object auditStatus;
        /**
         * releasedate and endreleasedate are plain longs with no ordering check, so an end value
         * smaller than the start is stored as given.
         */
        private long releasedate;
        private long endreleasedate;
        private String refreshStatus;
        private String refreshKey;
        private Object basicProductImgUrl;
        /**
         * Unlike salePriceUsd, which is a String, this is untyped Object, so a reader must check
         * whether it holds a number, text or null before using it.
         */
        private Object salePriceRmb;
        private String salePriceUsd;
        private String currtSymbol;
        private String statusName;
        private String quotedhitName;
        /**
         * Stored as text rather than a number and never computed from qty and unitPrice here; with
         * qty 100 and unitPrice 0.25 it stays whatever string was last set.
         */
        private String amount;
        private String podName;
        /**
         * Wildcard list: readers may take elements only as Object, and only null can be added
         * through this type, so filling it needs a typed list passed to the setter.
         */
        private List<?> productParams;

        /**
         * Plain accessors for the fields above follow; each getter returns the field directly and
         * each setter assigns without any check.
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

        /**
         * Returns an Object, while createTime is a long, so the two cannot be compared without
         * first checking and converting this value.
         */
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

        /**
         * Returns the primitive, so a caller never sees null here; an unset quantity shows as 0.
         */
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
         * Returns the stored double unchanged; no rounding or currency handling happens in this
         * getter.
         */
        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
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

        public Object getEnd_leadtime() {
            return end_leadtime;
        }

        public void setEnd_leadtime(Object end_leadtime) {
            this.end_leadtime = end_leadtime;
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

        public String getMpq() {
            return mpq;
        }

        public void setMpq(String mpq) {
            this.mpq = mpq;
        }

        public Object getEncapsulate() {
            return encapsulate;
        }

        public void setEncapsulate(Object encapsulate) {
            this.encapsulate = encapsulate;
        }

        public String getBatchnumber() {
            return batchnumber;
        }

        public void setBatchnumber(String batchnumber) {
            this.batchnumber = batchnumber;
        }

        public Object getCpn() {
            return cpn;
        }

        public void setCpn(Object cpn) {
            this.cpn = cpn;
        }

        /**
         * Typed Object here while ProductCategoryBean.cat_id is a String, so comparing them needs
         * a type check and conversion; nothing here keeps them equal.
         */
        public Object getCat_id() {
            return cat_id;
        }

        public void setCat_id(Object cat_id) {
            this.cat_id = cat_id;
        }

        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
            this.productCategory = productCategory;
        }

        public Object getBasicProduct_id() {
            return basicProduct_id;
        }

        public void setBasicProduct_id(Object basicProduct_id) {
            this.basicProduct_id = basicProduct_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getLastRecoveryTime() {
            return lastRecoveryTime;
        }

        public void setLastRecoveryTime(Object lastRecoveryTime) {
            this.lastRecoveryTime = lastRecoveryTime;
        }

        public Object getPersonname() {
            return personname;
        }

        public void setPersonname(Object personname) {
            this.personname = personname;
        }

        public Object getBusinessSummary() {
            return businessSummary;
        }

        public void setBusinessSummary(Object businessSummary) {
            this.businessSummary = businessSummary;
        }

        public Object getBrandid() {
            return brandid;
        }

        public void setBrandid(Object brandid) {
            this.brandid = brandid;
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

        public String getQuotationNo() {
            return quotationNo;
        }

        public void setQuotationNo(String quotationNo) {
            this.quotationNo = quotationNo;
        }

        /**
         * Returns the linked header or null, with no lazy creation, so callers must handle a
         * missing header.
         */
        public MainBean getMain() {
            return main;
        }

        public void setMain(MainBean main) {
            this.main = main;
        }

        /**
         * The getter uses the "is" prefix because the field is a primitive boolean, the JavaBeans
         * form for boolean properties.
         */
        public boolean isQuotedhit() {
            return quotedhit;
        }

        public void setQuotedhit(boolean quotedhit) {
            this.quotedhit = quotedhit;
        }

        public boolean isMatchinquiry() {
            return matchinquiry;
        }

        public void setMatchinquiry(boolean matchinquiry) {
            this.matchinquiry = matchinquiry;
        }

        public Object getVerificate() {
            return verificate;
        }

        public void setVerificate(Object verificate) {
            this.verificate = verificate;
        }

        public Object getCatverificate() {
            return catverificate;
        }

        public void setCatverificate(Object catverificate) {
            this.catverificate = catverificate;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getReleasedate() {
            return releasedate;
        }

        public void setReleasedate(long releasedate) {
            this.releasedate = releasedate;
        }

        public long getEndreleasedate() {
            return endreleasedate;
        }

        public void setEndreleasedate(long endreleasedate) {
            this.endreleasedate = endreleasedate;
        }

        public String getRefreshStatus() {
            return refreshStatus;
        }

        public void setRefreshStatus(String refreshStatus) {
            this.refreshStatus = refreshStatus;
        }

        public String getRefreshKey() {
            return refreshKey;
        }

        public void setRefreshKey(String refreshKey) {
            this.refreshKey = refreshKey;
        }

        public Object getBasicProductImgUrl() {
            return basicProductImgUrl;
        }

        public void setBasicProductImgUrl(Object basicProductImgUrl) {
            this.basicProductImgUrl = basicProductImgUrl;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getQuotedhitName() {
            return quotedhitName;
        }

        public void setQuotedhitName(String quotedhitName) {
            this.quotedhitName = quotedhitName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPodName() {
            return podName;
        }

        public void setPodName(String podName) {
            this.podName = podName;
        }

        public String getCurrtSymbol() {
            return currtSymbol;
        }

        public void setCurrtSymbol(String currtSymbol) {
            this.currtSymbol = currtSymbol;
        }

        public Object getSalePriceRmb() {
            return salePriceRmb;
        }

        public void setSalePriceRmb(Object salePriceRmb) {
            this.salePriceRmb = salePriceRmb;
        }

        public String getSalePriceUsd() {
            return salePriceUsd;
        }

        public void setSalePriceUsd(String salePriceUsd) {
            this.salePriceUsd = salePriceUsd;
        }

        /**
         * Returns the same list object that was set, so changes to it are visible through this
         * bean and through the caller that supplied it.
         */
        public List<?> getProductParams() {
            return productParams;
        }

        /**
         * Stores the given reference as is, so null is allowed and later edits to the caller's
         * list change what this bean returns.
         */
        public void setProductParams(List<?> productParams) {
            this.productParams = productParams;
        }

        /**
         * Static class nested inside DatasBean, reached through DatasBean.main; it repeats several
         * DatasBean field names, but its createByUserCode and similar fields are Strings where
         * DatasBean uses Object.
         */
        public static class MainBean {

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
            private String status;
            private String type;
            /**
             * Raw long with no unit handling; its paired end field is an untyped Object, so the
             * start and end of this range have different types.
             */
            private long quotedPriceOrderDate;
            private Object end_quotedPriceOrderDate;
            private String quotationNo;
            private String quotationType;
            private String companycode;
            /**
             * Untyped Object beside the String companycode; the two are separate and nothing here
             * keeps them consistent.
             */
            private Object companycodes;
            private String companyname;
            private long releasedate;
            private Object end_releasedate;
            /**
             * sdate and edate are independent longs; no code checks that edate is not before
             * sdate, and both read 0 when unset.
             */
            private long sdate;
            private long edate;
            private String statusName;
            private String quotationTypeName;
            private String typeName;
            /**
             * Wildcard list with no element type; readers get elements as Object and must cast,
             * and it is unrelated to any DatasBean list.
             */
            private List<?> details;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getQuotedPriceOrderDate() {
                return quotedPriceOrderDate;
            }

            public void setQuotedPriceOrderDate(long quotedPriceOrderDate) {
                this.quotedPriceOrderDate = quotedPriceOrderDate;
            }

            public Object getEnd_quotedPriceOrderDate() {
                return end_quotedPriceOrderDate;
            }

            public void setEnd_quotedPriceOrderDate(Object end_quotedPriceOrderDate) {
                this.end_quotedPriceOrderDate = end_quotedPriceOrderDate;
            }

            public String getQuotationNo() {
                return quotationNo;
            }

            public void setQuotationNo(String quotationNo) {
                this.quotationNo = quotationNo;
            }

            public String getQuotationType() {
                return quotationType;
            }

            public void setQuotationType(String quotationType) {
                this.quotationType = quotationType;
            }

            public String getCompanycode() {
                return companycode;
            }

            public void setCompanycode(String companycode) {
                this.companycode = companycode;
            }

            public Object getCompanycodes() {
                return companycodes;
            }

            public void setCompanycodes(Object companycodes) {
                this.companycodes = companycodes;
            }

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public long getReleasedate() {
                return releasedate;
            }

            public void setReleasedate(long releasedate) {
                this.releasedate = releasedate;
            }

            public Object getEnd_releasedate() {
                return end_releasedate;
            }

            public void setEnd_releasedate(Object end_releasedate) {
                this.end_releasedate = end_releasedate;
            }

            public long getSdate() {
                return sdate;
            }

            public void setSdate(long sdate) {
                this.sdate = sdate;
            }

            public long getEdate() {
                return edate;
            }

            public void setEdate(long edate) {
                this.edate = edate;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getQuotationTypeName() {
                return quotationTypeName;
            }

            public void setQuotationTypeName(String quotationTypeName) {
                this.quotationTypeName = quotationTypeName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Returns the stored reference, or null when never set, not an empty list, so
             * iterating it needs a null check first.
             */
            public List<?> getDetails() {
                return details;
            }

            /**
             * Keeps the caller's list rather than a copy, so later changes to that list show up
             * here.
             */
            public void setDetails(List<?> details) {
                this.details = details;
            }
        }
    }

    /**
     * Static class at the top level of XiuBaoData, referenced from DatasBean.productCategory;
     * unlike the other two classes its createTime and lastModifyTime are Object rather than long.
     */
    public static class ProductCategoryBean {

        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * Object rather than the long used elsewhere, so it can be null and must be type-checked
         * before any numeric use.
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
         * cat_id and cat_parent_id are Strings with no link check; nothing here confirms the
         * parent id names an existing category.
         */
        private String cat_id;
        private String cat_parent_id;
        private String cat_name;
        private String cat_name_en;
        /**
         * Untyped Object, so it may hold another category, an id or null; callers must check its
         * type before casting.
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

        /**
         * Returns whatever object was stored, possibly null; callers that expect a number have to
         * check and convert it.
         */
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

        /**
         * Returns the String id exactly as set, which may be null or empty; no trimming or format
         * check is applied.
         */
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
         * Returns the stored reference with no cast, leaving the type check to the caller.
         */
        public Object getParent() {
            return parent;
        }

        /**
         * Accepts any object, including null or this same instance; no check stops a category from
         * naming itself as parent, so code that walks parents should guard against loops.
         */
        public void setParent(Object parent) {
            this.parent = parent;
        }
    }
}

/*
 * Holds a list of record objects, each a mutable bundle of fields reached only through plain
 * getters and setters that have no validation, conversion or derived values. PiPeiData wraps a
 * single list of DatasBean entries, and nothing links the entries to each other or back to the
 * wrapper beyond that list reference. Every field starts at its Java default (null, 0, 0L or 0.0)
 * until its setter runs, and no call order is required. Getters hand back the stored references
 * directly, so callers share any list or object they read or pass in.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * The wrapper's only state is the datas list, and getDatas returns null until setDatas has been
 * called, so callers that iterate it must check for null first.
 */
public class PiPeiData {

    private List<DatasBean> datas;

    /**
     * Returns the same list instance held in the field, not a copy, so adding or removing entries
     * through the result changes this object's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here, and passing null clears the data.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Declared static, so entries can be created without a PiPeiData instance, and each entry
     * holds no reference to the wrapper list that contains it.
     */
    public static class DatasBean {
        /**
         * As a primitive int, an id that was never set reads back as 0, which cannot be told apart
         * from a real id of 0.
         */
        private int id;
        /**
         * Declared as Object, like many fields below, so any value type can be stored and callers
         * must cast or check with instanceof before using it.
         */
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * createTime is a long while end_createTime is an Object, so comparing the pair needs the
         * Object side converted first, and an unset createTime reads 0L while an unset
         * end_createTime reads null.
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
        private String pn;
        private String pnunique;
        private String brand;
        /**
         * qty, leadtime and moq are primitive ints that default to 0, and no setter checks for
         * negatives or limits, so any int value is accepted.
         */
        private int qty;
        private String unit;
        /**
         * unitPrice is a double while salePrice and amount below are Strings, so arithmetic
         * combining them needs the String fields parsed first, and a null or non-numeric String
         * would make that parsing fail.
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
         * edate is a long and defaults to 0L, so an entry without it set reads 0 rather than null.
         */
        private long edate;
        private Object cat_id;
        private Object basicProduct_id;
        private Object businessSummary;
        private Object companycodes;
        private Object personname;
        private String rfqno;
        private Object rfqnos;
        /**
         * askdate is a long defaulting to 0L, while end_askdate, quotationdate and
         * end_quotationdate are Objects defaulting to null, so an unset askdate reads 0 while the
         * other three read null.
         */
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
        private Object basicProductImgUrl;
        private Object productCategory;
        private String statusName;
        private Object auditStatusName;
        private String typeName;
        private String amount;
        private Object podName;
        private String currtSymbol;
        /**
         * Kept as a String rather than a number, unlike unitPrice and salePriceUsd.
         */
        private String salePrice;
        /**
         * salePriceRmb is an Object and salePriceUsd a double, so an unset salePriceRmb reads null
         * whereas an unset salePriceUsd reads 0.0.
         */
        private Object salePriceRmb;
        private double salePriceUsd;
        /**
         * Wildcard list: code reading it sees each element only as Object, and the compiler
         * rejects adding any non-null element through this type.
         */
        private List<?> productParams;

        /**
         * Returns the raw String as stored, with no formatting applied and no currency symbol
         * attached, since currtSymbol is held in its own field.
         */
        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns whatever object was last set, possibly null, with no conversion.
         */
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
         * Returns 0L if setCreateTime was never called.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getEnd_createTime() {
            return end_createTime;
        }

        /**
         * Accepts any object, including null, and keeps the reference without copying it.
         */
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
         * Returns 0.0 when unset, and as a double it can carry binary rounding, for example 0.1 +
         * 0.2 evaluates to 0.30000000000000004, so totals built from it may need rounding for
         * display.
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

        /**
         * The Object type means this may hold a number, a String or null depending on what was
         * set.
         */
        public Object getCat_id() {
            return cat_id;
        }

        public void setCat_id(Object cat_id) {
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

        /**
         * rfqnos is an Object while rfqno is a String, so the two are stored independently and
         * setting one leaves the other unchanged.
         */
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

        /**
         * auditStatus and auditStatusName are both Objects while status and statusName are
         * Strings, so the audit pair needs a cast before String use.
         */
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

        public Object getBasicProductImgUrl() {
            return basicProductImgUrl;
        }

        public void setBasicProductImgUrl(Object basicProductImgUrl) {
            this.basicProductImgUrl = basicProductImgUrl;
        }

        public Object getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(Object productCategory) {
            this.productCategory = productCategory;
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

        /**
         * amount is stored as a String, so it is not computed from qty and unitPrice here; setting
         * either of those leaves amount unchanged.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getPodName() {
            return podName;
        }

        public void setPodName(Object podName) {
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

        /**
         * Returns 0.0 when unset, so a zero here may mean no price was ever assigned.
         */
        public double getSalePriceUsd() {
            return salePriceUsd;
        }

        public void setSalePriceUsd(double salePriceUsd) {
            this.salePriceUsd = salePriceUsd;
        }

        /**
         * Returns the stored wildcard list itself, so a caller that calls remove or clear on it
         * alters this entry's parameters.
         */
        public List<?> getProductParams() {
            return productParams;
        }

        /**
         * Any list, such as a List<String> or a List<Integer>, can be passed because the parameter
         * is List<?>, and the element type is not visible to readers after storage.
         */
        public void setProductParams(List<?> productParams) {
            this.productParams = productParams;
        }
    }
}

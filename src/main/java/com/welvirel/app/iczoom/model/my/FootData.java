/*
 * Holds a list of flat records, each a DatasBean that mixes primitive numbers, strings, untyped
 * objects and one wildcard list. There is no logic beyond field access. No accessor derives one
 * field from another, so related-looking values such as qty, unitPrice, amount and salePriceRmb
 * are each set and read on their own. Primitive fields fall back to zero or false when never set,
 * while reference fields fall back to null.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Wraps only the list. getDatas returns null until setDatas is called, and null and empty lists
 * are separate states a caller has to handle.
 */
public class FootData {


    /**
     * The element type is FootData's own nested DatasBean, a separate type from
     * FindPasswordData.DatasBean despite the same simple name. Imports or qualified names must
     * pick the right one.
     */
    private List<DatasBean> datas;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be created as new FootData.DatasBean() without an outer instance.
     * The primitives are id, version, qty, leadtime, moq, mht_count, mht_id and viewCount (int),
     * unitPrice and salePrice (double), releasedate and endreleasedate (long), and quotedhit and
     * matchinquiry (boolean). They start at zero or false, so an unset value cannot be told from a
     * real zero.
     */
    public static class DatasBean {

        /**
         * id is int while ids is Object. They are separate fields, and setting one leaves the
         * other untouched.
         */
        private int id;
        private Object ids;
        private int version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * createTime and lastModifyTime are String here but Object in FindPasswordData.DatasBean.
         * No parsing happens, so any text is kept verbatim.
         */
        private String createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        private String lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private String status;
        /**
         * pn, pnunique and brand are independent strings. Nothing here checks that pnunique
         * relates to pn.
         */
        private String pn;
        private String pnunique;
        private String brand;
        /**
         * Nothing computes amount from qty and unitPrice. For example, after setQty(10) and
         * setUnitPrice(0.5), getAmount still returns whatever string was last set, not "5".
         */
        private int qty;
        private String unit;
        /**
         * unitPrice and salePrice are binary doubles, so sums can show rounding, for example 0.1 +
         * 0.2 gives 0.30000000000000004. If exact totals matter, convert to BigDecimal before
         * doing arithmetic.
         */
        private double unitPrice;
        private double salePrice;
        /**
         * curr and currtSymbol are stored separately, and nothing maps one to the other.
         */
        private String curr;
        /**
         * leadtime is a primitive int, but end_leadtime is Object, so the two cannot be compared
         * without a cast and a null check.
         */
        private int leadtime;
        private Object end_leadtime;
        private String pod;
        /**
         * moq is int and defaults to 0, while mpq is untyped and defaults to null.
         */
        private int moq;
        private Object mpq;
        private Object encapsulate;
        private String batchnumber;
        private Object cpn;
        private Object cat_id;
        private Object productCategory;
        private Object basicProduct_id;
        private Object description;
        private Object lastRecoveryTime;
        private Object personname;
        private Object businessSummary;
        private Object brandid;
        private int mht_count;
        private int mht_id;
        private String quotationNo;
        private Object main;
        private boolean quotedhit;
        private boolean matchinquiry;
        private Object verificate;
        private Object catverificate;
        private Object auditStatus;
        /**
         * releasedate and endreleasedate are long and default to 0. Nothing requires
         * endreleasedate to be at least releasedate.
         */
        private long releasedate;
        private long endreleasedate;
        private String refreshStatus;
        private String refreshKey;
        /**
         * Kept as a plain String with no validation or encoding applied.
         */
        private String basicProductImgUrl;
        private String statusName;
        private String quotedhitName;
        private String amount;
        private String podName;
        private String currtSymbol;
        /**
         * salePriceRmb is String, salePrice is double and salePriceUsd is Object, and all three
         * are independent. For example, setSalePrice(2.5) leaves getSalePriceRmb unchanged.
         */
        private String salePriceRmb;
        private Object salePriceUsd;
        /**
         * Wildcard list: elements read back only as Object, and only null can be added through
         * this type.
         */
        private List<?> productParams;
        private String mht_lastdate;
        private String mf_prod_id;
        /**
         * A plain int. Raising it by calling getViewCount() + 1 and then setViewCount is not
         * atomic, so concurrent updates from several threads can be lost.
         */
        private int viewCount;

        /**
         * These accessors come before the rest. Member order within a class has no effect on
         * behaviour or on JavaBeans property discovery.
         */
        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getMht_lastdate() {
            return mht_lastdate;
        }

        public void setMht_lastdate(String mht_lastdate) {
            this.mht_lastdate = mht_lastdate;
        }

        public String getMf_prod_id() {
            return mf_prod_id;
        }

        public void setMf_prod_id(String mf_prod_id) {
            this.mf_prod_id = mf_prod_id;
        }

        /**
         * Returns a primitive int, so it never yields null, and an absent value shows as 0.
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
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

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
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

        public Object getMpq() {
            return mpq;
        }

        public void setMpq(Object mpq) {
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

        public Object getCat_id() {
            return cat_id;
        }

        public void setCat_id(Object cat_id) {
            this.cat_id = cat_id;
        }

        public Object getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(Object productCategory) {
            this.productCategory = productCategory;
        }

        public Object getBasicProduct_id() {
            return basicProduct_id;
        }

        public void setBasicProduct_id(Object basicProduct_id) {
            this.basicProduct_id = basicProduct_id;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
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

        public int getMht_count() {
            return mht_count;
        }

        public void setMht_count(int mht_count) {
            this.mht_count = mht_count;
        }

        public int getMht_id() {
            return mht_id;
        }

        public void setMht_id(int mht_id) {
            this.mht_id = mht_id;
        }

        public String getQuotationNo() {
            return quotationNo;
        }

        public void setQuotationNo(String quotationNo) {
            this.quotationNo = quotationNo;
        }

        public Object getMain() {
            return main;
        }

        public void setMain(Object main) {
            this.main = main;
        }

        /**
         * Uses the JavaBeans "is" prefix for a primitive boolean, so the property name is
         * quotedhit. isMatchinquiry follows the same pattern.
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

        public String getBasicProductImgUrl() {
            return basicProductImgUrl;
        }

        public void setBasicProductImgUrl(String basicProductImgUrl) {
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

        /**
         * Returns the stored text as is. It is not recomputed from qty or either price.
         */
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

        /**
         * Returns the stored list itself, not a copy, so changes to it are seen here.
         */
        public List<?> getProductParams() {
            return productParams;
        }

        /**
         * Accepts a list of any element type, such as a List<String>, and keeps the caller's
         * reference.
         */
        public void setProductParams(List<?> productParams) {
            this.productParams = productParams;
        }
    }
}

/*
 * Holds one nested record rather than a list. Its single datas bean joins an
 * ApplicationTemplateBean with a list of QuotationDetailsBean entries, each a mutable bean of
 * private fields with plain getters and setters. Values only go in through setters and come back
 * unchanged through getters, and nothing keeps the template and the entries in step. To reach an
 * entry's value a caller goes getDatas(), getQuotationDetails(), an index, then the getter, and
 * each step can yield null when its setter was never called. No class declares a constructor, so
 * each uses the implicit no-argument one.
 */
package com.welvirel.app.iczoom.model.apply;

import java.util.List;

public class ApplyDetailsData {

    /**
     * A single bean, not a List as in ApplyData; it stays null until setDatas runs.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        // Returns the stored bean itself, so setter calls on the result change this object's
        // contents.
        return datas;
    }

    public void setDatas(DatasBean datas) {
        // Stores the caller's bean reference, so the caller and this wrapper then share one
        // object.
        this.datas = datas;
    }

    /**
     * Static, so an instance comes from new ApplyDetailsData.DatasBean() with no outer object.
     * Despite the shared name it is unrelated to the DatasBean classes in ApplyData and
     * ApplyFanganData.
     */
    public static class DatasBean {

        /**
         * Null until setApplicationTemplate is called; nothing here links it to the entries in
         * quotationDetails.
         */
        private ApplicationTemplateBean applicationTemplate;
        /**
         * Holds the entries in whatever order the setter received them. Null, empty and duplicate
         * entries are all kept as given, since no method inspects the list.
         */
        private List<QuotationDetailsBean> quotationDetails;

        public ApplicationTemplateBean getApplicationTemplate() {
            return applicationTemplate;
        }

        public void setApplicationTemplate(ApplicationTemplateBean applicationTemplate) {
            this.applicationTemplate = applicationTemplate;
        }

        public List<QuotationDetailsBean> getQuotationDetails() {
            // Hands back the list reference itself, so callers that add or remove entries edit
            // this object's state.
            return quotationDetails;
        }

        public void setQuotationDetails(List<QuotationDetailsBean> quotationDetails) {
            // Stores the caller's list without copying it, so the caller and this bean share one
            // list afterward.
            this.quotationDetails = quotationDetails;
        }

        /**
         * Declares the same seventeen fields with the same types as ApplyData.DatasBean, but it is
         * a separate class. An instance of one cannot be assigned to the other, and changing the
         * fields of one leaves the other as it is.
         */
        public static class ApplicationTemplateBean {
            /**
             * A primitive int, so a record never given an id reads 0, which cannot be told apart
             * from a real id of 0.
             */
            private int id;
            /**
             * Object-typed, so its runtime type is whatever was stored; check it with instanceof
             * before casting.
             */
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            /**
             * Stored as a long. An unset value reads 0, so 0 means either never set or a true
             * zero.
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
             * Object here but String in QuotationDetailsBean, so status values from the two beans
             * need different handling.
             */
            private Object status;
            private String floornumber;
            private String floor;
            /**
             * Reached through getDescribep and setDescribep, so bean introspection names this
             * property describep.
             */
            private String describep;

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

            /**
             * JavaBeans introspection keeps the underscore, so this getter and setter pair gives a
             * property named end_createTime.
             */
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

            public String getFloornumber() {
                return floornumber;
            }

            public void setFloornumber(String floornumber) {
                this.floornumber = floornumber;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getDescribep() {
                return describep;
            }

            public void setDescribep(String describep) {
                this.describep = describep;
            }
        }

        /**
         * Shares its first thirteen field names with ApplicationTemplateBean. Here the creator and
         * last-modifier code and name fields are Object rather than String, and status is String
         * rather than Object, so values cannot be copied between the two beans without casts or
         * conversion.
         */
        public static class QuotationDetailsBean {

            private int id;
            private Object ids;
            private int version;
            /**
             * Object rather than String, so reading it as text needs a type check or
             * String.valueOf, which turns a null value into the text "null".
             */
            private Object createByUserCode;
            private Object createByUserName;
            private long createTime;
            private Object end_createTime;
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * The only status field in these beans typed as String; any text or null can be
             * stored, since no method limits the values.
             */
            private String status;
            private String pn;
            private String pnunique;
            private String brand;
            /**
             * Primitive int, so a missing value reads 0 and values above 2147483647 cannot be
             * held.
             */
            private int qty;
            private String unit;
            /**
             * Binary floating point, so decimal amounts are approximate; for example 0.1 + 0.2
             * gives 0.30000000000000004, and sums of prices may need rounding before display.
             */
            private double unitPrice;
            private double salePrice;
            /**
             * Kept as a separate String; no method here ties it to unitPrice, salePrice or
             * currtSymbol, so callers must pair them themselves.
             */
            private String curr;
            /**
             * An int, while end_leadtime below is Object, so comparing the two needs a cast or
             * conversion.
             */
            private int leadtime;
            private Object end_leadtime;
            private String pod;
            /**
             * moq and mpq are primitive ints that read 0 when unset; no method here relates either
             * of them to qty.
             */
            private int moq;
            private int mpq;
            private String encapsulate;
            private String batchnumber;
            private String cpn;
            /**
             * A String, while the other id-named fields in this class are int or Object, so
             * compare it as text rather than as a number.
             */
            private String cat_id;
            private Object productCategory;
            /**
             * Object-typed, so a numeric id may arrive as any boxed or other type; check with
             * instanceof before using it.
             */
            private Object basicProduct_id;
            private String description;
            private Object lastRecoveryTime;
            private Object personname;
            private Object businessSummary;
            private Object brandid;
            private String quotationNo;
            private Object main;
            /**
             * Primitive booleans default to false, so an unset flag cannot be told apart from an
             * explicit false.
             */
            private boolean quotedhit;
            private boolean matchinquiry;
            private Object verificate;
            private Object catverificate;
            private Object auditStatus;
            /**
             * releasedate and endreleasedate are longs that read 0 when unset; nothing here checks
             * how the two are ordered.
             */
            private long releasedate;
            private long  endreleasedate;
            private String refreshStatus;
            private String refreshKey;
            private Object basicProductImgUrl;
            /**
             * Kept beside status, but no code here derives one from the other, so calling
             * setStatus leaves statusName unchanged; the same holds for quotedhitName and
             * quotedhit.
             */
            private String statusName;
            private String quotedhitName;
            /**
             * A String while unitPrice and salePrice are double, and nothing computes it. For
             * example, qty 10 and salePrice 2.5 do not set amount to 25; it holds only what
             * setAmount was given.
             */
            private String amount;
            private String podName;
            private String currtSymbol;
            /**
             * salePriceRmb is Object while salePriceUsd is double, so when neither setter is
             * called the first stays null and the second reads 0.0.
             */
            private Object salePriceRmb;
            private double salePriceUsd;
            /**
             * With the wildcard type, callers can read elements only as Object and can add nothing
             * but null.
             */
            private List<?> productParams;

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

            public int getMpq() {
                return mpq;
            }

            public void setMpq(int mpq) {
                this.mpq = mpq;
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

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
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
             * The is prefix on a boolean getter follows the JavaBeans rule, so introspection names
             * this property quotedhit.
             */
            public boolean isQuotedhit() {
                return quotedhit;
            }

            public void setQuotedhit(boolean quotedhit) {
                this.quotedhit = quotedhit;
            }

            /**
             * The property name is matchinquiry for the same reason: it is a boolean reached
             * through an is-prefixed getter.
             */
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

            /**
             * Returns whatever object was stored, possibly null, so callers must check its type
             * before doing arithmetic with it.
             */
            public Object getSalePriceRmb() {
                return salePriceRmb;
            }

            public void setSalePriceRmb(Object salePriceRmb) {
                this.salePriceRmb = salePriceRmb;
            }

            public double getSalePriceUsd() {
                return salePriceUsd;
            }

            public void setSalePriceUsd(double salePriceUsd) {
                this.salePriceUsd = salePriceUsd;
            }

            public List<?> getProductParams() {
                // Returns the stored list itself, which may be null; its elements can only be read
                // as Object.
                return productParams;
            }

            public void setProductParams(List<?> productParams) {
                // Keeps the given list reference, so the caller and this bean share it afterward.
                this.productParams = productParams;
            }
        }
    }
}

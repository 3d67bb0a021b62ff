/*
 * Holds data only, with no logic. An outer object carries a String code, an untyped message and a
 * list of DatasBean rows, and each row may point to one ProductCategoryBean. Values move only
 * through getter/setter pairs that store and return the exact reference they were given, so a
 * caller that changes a list or nested bean obtained from a getter changes the state held here. No
 * class declares a constructor, so each gets Java's implicit public no-argument one. Every field
 * starts at null, zero or false until its setter runs, and no order of calls is required.
 */
package com.welvirel.app.iczoom.model.seller;

import java.util.List;

/**
 * Outer envelope. code and datas have concrete types, but message is declared Object, so whatever
 * value is set is kept unconverted and a reader must check its runtime type with instanceof before
 * casting.
 */
public class SellerBaoData {
    private String code;
    private Object message;
    /**
     * Null until setDatas runs. An unset list (null) and an empty list are different states here,
     * so code that iterates the rows must handle both.
     */
    private List<DatasBean> datas;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference as is, with no null check and no copy, so later changes
     * the caller makes to that list show up here.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One row of the list. Being static, it can be created without an enclosing SellerBaoData
     * instance. Primitive fields read 0, 0.0 or false when never set and reference fields read
     * null, so a primitive getter cannot tell an unset value from a real zero or false.
     */
    public static class DatasBean {

        private int id;
        /**
         * Fields declared Object, such as ids, accept a value of any type and hand it back as
         * Object. Callers must cast it after checking the actual type.
         */
        private Object ids;
        private int version;
        private Object createByUserCode;
        private Object createByUserName;
        private String createTime;
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private String lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        /**
         * Declared long here, while the field of the same name in ProductCategoryBean is Object.
         * Copying between the two needs a cast and unboxing, and that fails on null.
         */
        private long endingModifyTime;
        private String status;
        private String pn;
        private String pnunique;
        private String brand;
        private int qty;
        private String unit;
        /**
         * unitPrice, salePrice and salePriceUsd are double, so arithmetic on them follows binary
         * floating-point rounding: for example, 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double unitPrice;
        private double salePrice;
        private String curr;
        private int leadtime;
        private Object end_leadtime;
        private String pod;
        private int moq;
        private int mpq;
        private String encapsulate;
        private String batchnumber;
        private String cpn;
        private String cat_id;
        private ProductCategoryBean productCategory;
        private Object basicProduct_id;
        private String description;
        private Object lastRecoveryTime;
        private Object personname;
        private Object businessSummary;
        private Object brandid;
        private String quotationNo;
        private boolean quotedhit;
        private boolean matchinquiry;
        private Object verificate;
        private Object catverificate;
        private Object auditStatus;
        private String releasedate;
        private String endreleasedate;
        private String refreshStatus;
        private String refreshKey;
        private Object basicProductImgUrl;
        private String statusName;
        private String quotedhitName;
        /**
         * amount is a String, unlike qty and the double prices. No method in this class computes
         * it from them, so it holds only what was last set.
         */
        private String amount;
        private String podName;
        private String currtSymbol;
        private Object salePriceRmb;
        private double salePriceUsd;
        /**
         * With the wildcard element type, reads through this list yield Object and only null can
         * be added through this reference.
         */
        private List<?> productParams;
        /**
         * 有效期
         */
        private String edate;
        /**
         * 备注
         */
        private String po_dl_remark;

        /**
         * Returns the primitive long, so a row whose value was never set reads 0 rather than null.
         */
        public long getEndingModifyTime() {
            return endingModifyTime;
        }

        public void setEndingModifyTime(long endingModifyTime) {
            this.endingModifyTime = endingModifyTime;
        }

        /**
         * Rfq编号
         */
        private String rfqno;
        /**
         * 展开
         */
        private  boolean zhankai;
        /**
         * 背景
         */
        private boolean beijing;
        /**
         * 选择
         */
        private boolean xuanze;

        /**
         * Java resolves fields regardless of where they are declared in the class body, so
         * accessors placed before their field, as for po_remark, quotationStatus and askdate,
         * behave the same as the others.
         */
        public String getPo_remark() {
            return po_remark;
        }

        public void setPo_remark(String po_remark) {
            this.po_remark = po_remark;
        }

        private String po_remark;


        /**
         * quotationStatus is a free-form String, separate from status and statusName. Setting one
         * never updates the others.
         */
        public String getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(String quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        private String quotationStatus;

        /**
         * askdate, edate, releasedate and endreleasedate are kept as raw text. Nothing here parses
         * or checks a date format, so comparing them as strings orders them by characters, not by
         * time.
         */
        public String getAskdate() {
            return askdate;
        }

        public void setAskdate(String askdate) {
            this.askdate = askdate;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        private String askdate;

        /**
         * po_dl_remark and po_remark are two independent fields with separate accessor pairs.
         * Writing one leaves the other unchanged.
         */
        public String getPo_dl_remark() {
            return po_dl_remark;
        }

        public void setPo_dl_remark(String po_dl_remark) {
            this.po_dl_remark = po_dl_remark;
        }



        public String getRfqno() {
            return rfqno;
        }

        public void setRfqno(String rfqno) {
            this.rfqno = rfqno;
        }
        /**
         * zhankai, beijing and xuanze start false and change only through their setters. Their
         * boolean getters use the is prefix, so a JavaBean property reader sees properties named
         * zhankai, beijing and xuanze.
         */
        public boolean isZhankai() {
            return zhankai;
        }

        public void setZhankai(boolean zhankai) {
            this.zhankai = zhankai;
        }

        public boolean isBeijing() {
            return beijing;
        }

        public void setBeijing(boolean beijing) {
            this.beijing = beijing;
        }

        public boolean isXuanze() {
            return xuanze;
        }

        public void setXuanze(boolean xuanze) {
            this.xuanze = xuanze;
        }
        /**
         * 订单ID
         */
        private String so_id;
        /**
         * 发货单号
         */
        private String poinoiceNname;

        /**
         * 订单号
         */
        private String buyordernumber;
        /**
         * 订单类型
         */
        private String typeName;
        /**
         * 订单状态
         */
        private String pologtstatusName;
        /**
         * 财务状态
         */
        private String finstatusName;

        /**
         * The order fields below (so_id, buyordernumber, typeName and the status names) are all
         * Strings. Identifiers among them must be compared with equals, not ==.
         */
        public String getSo_id() {
            return so_id;
        }

        public void setSo_id(String so_id) {
            this.so_id = so_id;
        }

        public String getPoinoiceNname() {
            return poinoiceNname;
        }

        public void setPoinoiceNname(String poinoiceNname) {
            this.poinoiceNname = poinoiceNname;
        }

        public String getBuyordernumber() {
            return buyordernumber;
        }

        public void setBuyordernumber(String buyordernumber) {
            this.buyordernumber = buyordernumber;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPologtstatusName() {
            return pologtstatusName;
        }

        public void setPologtstatusName(String pologtstatusName) {
            this.pologtstatusName = pologtstatusName;
        }

        public String getFinstatusName() {
            return finstatusName;
        }

        public void setFinstatusName(String finstatusName) {
            this.finstatusName = finstatusName;
        }


        /**
         * id is an int defaulting to 0, so a row whose id was never set cannot be told apart from
         * one whose id is really 0.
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

        /**
         * In this class createByUserCode and createByUserName are Object, while
         * lastModifyByUserCode and lastModifyByUserName are String. ProductCategoryBean declares
         * all four as String.
         */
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

        /**
         * createTime and lastModifyTime are String here but Object in ProductCategoryBean, so
         * values moved between the two classes need a conversion.
         */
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
         * qty, moq, mpq and leadtime are int with no range check, so their setters accept negative
         * or zero values unchanged.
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

        /**
         * end_leadtime is Object while leadtime is int. Neither accessor reads or adjusts the
         * other.
         */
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

        /**
         * Returns the nested category by reference, or null when none was set. Code reading
         * category names through it must check for null first.
         */
        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
            this.productCategory = productCategory;
        }

        /**
         * basicProduct_id and brandid are Object, while cat_id is a String. Each keeps whatever
         * value type was set.
         */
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

        /**
         * The quotedhit flag and the quotedhitName text are stored separately. Setting the boolean
         * does not change the name, and the reverse is also true.
         */
        public boolean isQuotedhit() {
            return quotedhit;
        }

        public void setQuotedhit(boolean quotedhit) {
            this.quotedhit = quotedhit;
        }

        /**
         * Both matchinquiry and quotedhit default to false when never set, the same value as an
         * explicit false.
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

        public String getReleasedate() {
            return releasedate;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        public String getEndreleasedate() {
            return endreleasedate;
        }

        public void setEndreleasedate(String endreleasedate) {
            this.endreleasedate = endreleasedate;
        }

        /**
         * refreshStatus and refreshKey are independent Strings with no check linking them.
         */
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

        /**
         * statusName is not derived from status. Each holds only the last value given to its own
         * setter.
         */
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
         * salePriceRmb is Object and may be null, while salePriceUsd is a primitive double that
         * reads 0.0 when unset.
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

        /**
         * Returns the stored list reference itself, so changes made through it are seen by every
         * holder of this row.
         */
        public List<?> getProductParams() {
            return productParams;
        }

        public void setProductParams(List<?> productParams) {
            this.productParams = productParams;
        }
    }

    /**
     * Category referenced by DatasBean.productCategory. It is declared static at the outer level,
     * so from outside it is named SellerBaoData.ProductCategoryBean and needs no enclosing
     * instance.
     */
    public static class ProductCategoryBean {

        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * Time fields here are all Object, so they may hold any type or null.
         */
        private Object createTime;
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private Object lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private String cat_id;
        /**
         * parent is declared Object rather than ProductCategoryBean, so any category nesting is
         * untyped. cat_parent_id is a separate String, and nothing keeps it in step with parent.
         */
        private Object parent;
        private String cat_name;
        private String cat_name_en;
        private String cat_parent_id;

        /**
         * Like DatasBean.id, this int defaults to 0 when never set.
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

        /**
         * Returns Object, possibly null, unlike the long getter of the same name in DatasBean.
         * Unboxing the result into a long throws a NullPointerException when it is null.
         */
        public Object getEndingModifyTime() {
            return endingModifyTime;
        }

        public void setEndingModifyTime(Object endingModifyTime) {
            this.endingModifyTime = endingModifyTime;
        }

        /**
         * cat_id here and DatasBean.cat_id are both Strings, but no code ties one to the other. A
         * row's category id and its nested category's id can differ.
         */
        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public Object getParent() {
            return parent;
        }

        public void setParent(Object parent) {
            this.parent = parent;
        }

        /**
         * cat_name and cat_name_en are stored independently, so either can be null while the other
         * is set.
         */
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

        /**
         * cat_parent_id is plain text. Finding the parent category from it is left to the caller.
         */
        public String getCat_parent_id() {
            return cat_parent_id;
        }

        public void setCat_parent_id(String cat_parent_id) {
            this.cat_parent_id = cat_parent_id;
        }
    }
}

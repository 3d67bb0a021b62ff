/*
 * Holds one record as plain mutable data. XiuXunData wraps a single DatasBean, and DatasBean
 * points to a ProductCategoryBean through its productCategory field. Every method is a getter or a
 * setter that reads or writes one field, with no checks, conversions or derived values, so a read
 * returns exactly what was last stored. No static state is shared between instances and no call
 * order is enforced. A reader must still fill datas and productCategory before walking down to
 * their fields, because both start out null.
 */
package com.welvirel.app.iczoom.model.my;

import java.util.List;

/**
 * Outer holder with a single field. No constructor fills it, so datas stays null in a new instance
 * until setDatas is called.
 */
public class XiuXunData {

    private DatasBean datas;

    /**
     * Returns the stored reference as it is. A chain such as getDatas().getPn() throws a
     * NullPointerException when datas was never set.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Replaces the whole record reference. Passing null clears it.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * One flat record that mixes kinds of fields. The String and Object fields start as null,
     * while the int, long and double fields start at 0 or 0.0. A numeric field that was never set
     * therefore reads the same as one set to zero.
     */
    public static class DatasBean {

        private String rfqno;
        private String companycode;
        private String companyname;
        private String unit;
        private String pn;
        private String type;
        private String pod;
        /**
         * askdate, edate, createTime and lastModifyTime are raw long values. The class neither
         * converts nor compares them, so their unit or epoch is decided by whatever code writes
         * and reads them.
         */
        private long askdate;
        private long edate;
        private String description;
        /**
         * amount, moq and salePriceUsd are kept as Strings, while qty is an int and unitPrice a
         * double. Nothing here links them: setting qty to 100 and unitPrice to 0.5 leaves amount
         * unchanged rather than making it 50.
         */
        private String amount;
        private String quotationStatus;
        private String refreshStatus;
        private long createTime;
        private String basicProductImgUrl;
        private String currtSymbol;
        /**
         * version is a plain int with no increment logic. It changes only through setVersion.
         */
        private int version;
        private String status;
        private String statusName;
        /**
         * id is an int that starts at 0, and nothing here makes it unique across records.
         */
        private int id;
        private String curr;
        private String moq;
        private long lastModifyTime;
        /**
         * qty is an int, so it cannot hold values beyond the int range. It is independent of moq,
         * and no check relates the two.
         */
        private int qty;
        /**
         * The nested category object stays null until setProductCategory is called. DatasBean also
         * keeps its own cat_id, so the two cat_id values are separate copies and neither setter
         * updates the other.
         */
        private ProductCategoryBean productCategory;
        private String typeName;
        private String createByUserName;
        private String cat_id;
        private String podName;
        private String createByUserCode;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private String salePriceUsd;
        private String brand;
        private String cpn;
        private String refreshKey;
        /**
         * unitPrice is a binary double, so a decimal price such as 0.1 is held only approximately.
         * The String price fields keep their text exactly.
         */
        private double unitPrice;
        private int leadtime;
        private String pnunique;
        private String batchnumber;
        /**
         * Declared as Object, so any value can be stored here. A reader must check its runtime
         * type before casting.
         */
        private Object encapsulate;
        /**
         * The wildcard List<?> lets any list be stored. Elements come out only as Object, and only
         * null can be added through this reference.
         */
        private List<?> productParams;

        /**
         * The getter name keeps the field's underscore. Anything that matches accessors by name
         * must use getCat_id, not getCatId.
         */
        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
            this.productCategory = productCategory;
        }

        public String getMoq() {
            return moq;
        }

        public void setMoq(String moq) {
            this.moq = moq;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public long getAskdate() {
            return askdate;
        }

        public void setAskdate(long askdate) {
            this.askdate = askdate;
        }

        public String getBasicProductImgUrl() {
            return basicProductImgUrl;
        }

        public void setBasicProductImgUrl(String basicProductImgUrl) {
            this.basicProductImgUrl = basicProductImgUrl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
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

        public String getCpn() {
            return cpn;
        }

        public void setCpn(String cpn) {
            this.cpn = cpn;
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

        public String getCurr() {
            return curr;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        public String getCurrtSymbol() {
            return currtSymbol;
        }

        public void setCurrtSymbol(String currtSymbol) {
            this.currtSymbol = currtSymbol;
        }

        public long getEdate() {
            return edate;
        }

        public void setEdate(long edate) {
            this.edate = edate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getLeadtime() {
            return leadtime;
        }

        public void setLeadtime(int leadtime) {
            this.leadtime = leadtime;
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

        public String getPod() {
            return pod;
        }

        public void setPod(String pod) {
            this.pod = pod;
        }

        public String getPodName() {
            return podName;
        }

        public void setPodName(String podName) {
            this.podName = podName;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(String quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        public String getRefreshKey() {
            return refreshKey;
        }

        public void setRefreshKey(String refreshKey) {
            this.refreshKey = refreshKey;
        }

        public String getRefreshStatus() {
            return refreshStatus;
        }

        public void setRefreshStatus(String refreshStatus) {
            this.refreshStatus = refreshStatus;
        }

        public String getRfqno() {
            return rfqno;
        }

        public void setRfqno(String rfqno) {
            this.rfqno = rfqno;
        }

        public String getSalePriceUsd() {
            return salePriceUsd;
        }

        public void setSalePriceUsd(String salePriceUsd) {
            this.salePriceUsd = salePriceUsd;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Returns the same list instance that was stored, not a copy. Changes made to that list
         * are seen by every holder of the reference.
         */
        public List<?> getProductParams() {
            return productParams;
        }

        /**
         * Accepts null, after which getProductParams returns null rather than an empty list.
         */
        public void setProductParams(List<?> productParams) {
            this.productParams = productParams;
        }
    }

    /**
     * Category record reached through DatasBean.getProductCategory. Unlike in DatasBean, its time
     * fields are typed Object, so they can hold any value and cannot be used as DatasBean's long
     * timestamps without a cast or conversion.
     */
    public static class ProductCategoryBean {

        private int id;
        /**
         * ids is untyped and unrelated to the int id above. Setting one leaves the other as it
         * was.
         */
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * createTime here is an Object, whereas DatasBean.createTime is a long, so copying one
         * into the other needs an explicit conversion.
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
         * cat_id, cat_name, cat_name_en and cat_parent_id are free Strings with no format check.
         */
        private String cat_id;
        private String cat_name;
        private String cat_name_en;
        private String cat_parent_id;
        /**
         * parent is typed Object rather than ProductCategoryBean. Walking up a chain of categories
         * therefore needs a runtime type check at each step.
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
         * Returns whatever object was stored, possibly null. No cast is done here.
         */
        public Object getParent() {
            return parent;
        }

        public void setParent(Object parent) {
            this.parent = parent;
        }
    }
}

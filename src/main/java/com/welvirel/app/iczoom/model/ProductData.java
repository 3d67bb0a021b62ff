/*
 * Defines a nested, mutable data holder for one product record: ProductData carries code, message
 * and successMessage next to a single DatasBean. DatasBean holds one ProductCategoryBean and a
 * list of ProductParamsBean entries. Every member is a private field with a plain getter and
 * setter, with no validation, conversion or copying, so each getter returns exactly the reference
 * or value its setter last stored. No call order is needed: instances come from the implicit
 * no-argument constructors and start with Java defaults (null, 0, 0L, 0.0, false) until set. The
 * nested classes are static, so each can be built on its own and attached with setDatas,
 * setProductCategory or setProductParams.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * No constructor is declared, so the compiler-supplied public no-argument one creates an instance
 * whose object fields are null and whose successMessage is false. equals and hashCode are not
 * overridden, so two instances holding identical values still compare unequal and hash by
 * identity.
 */
public class ProductData {
    private String code;
    /**
     * Typed as Object, so it can hold a String, a number, a map or null. Readers must test with
     * instanceof before casting, since a wrong cast throws ClassCastException at the caller's
     * cast, not here.
     */
    private Object message;
    private DatasBean datas;
    private Object flexiPageDto;
    /**
     * Primitive boolean, so an instance nobody has set reports false from isSuccessMessage();
     * there is no separate state for a missing value.
     */
    private boolean successMessage;
    /**
     * Wildcard list: it accepts a List of any element type, and code reading it gets each element
     * as Object.
     */
    private List<?> authorities;

    /**
     * The stored String comes back as is; nothing in this class parses or checks it, so a caller
     * comparing it must handle null itself, for example with "x".equals(getCode()) rather than
     * getCode().equals("x").
     */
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
     * Returns the same DatasBean reference that setDatas stored, so changes made through it are
     * seen by every holder of this ProductData. On a fresh instance it returns null, and a chained
     * call such as getDatas().getPn() then throws NullPointerException.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Replacing datas only swaps the reference; the previous DatasBean keeps its own category and
     * parameter list and is no longer reachable from this object.
     */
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
     * The is-prefix follows the JavaBeans rule for primitive boolean getters, which gives the
     * property name successMessage; renaming it to getSuccessMessage changes how introspection
     * finds the property.
     */
    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Hands back the stored list itself, not a copy, so clearing or sorting the returned list
     * changes this object's state. Through the List<?> type only null can be added.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * Static nested class, so it is built with new ProductData.DatasBean() without any outer
     * instance and attached through setDatas. It owns two further objects, one ProductCategoryBean
     * and a list of ProductParamsBean. Like the outer class it has no logic, so reading a property
     * never triggers work or side effects.
     */
    public static class DatasBean {

        /**
         * Null until setProductCategory is called; because the reference is stored rather than
         * copied, one category object set on several DatasBean instances is shared by all of them.
         */
        private ProductCategoryBean productCategory;


        /**
         * The int fields id, version, qty, leadtime, moq and mpq default to 0, so a getter
         * returning 0 cannot tell an unset value from an explicit 0. For example, a new DatasBean
         * gives getQty() == 0 before any setQty call.
         */
        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * createTime, lastModifyTime, edate and askdate are primitive long and read as 0L when
         * unset. The end_ and initial companion fields are Object and may be null, so the two
         * kinds need different absence checks.
         */
        private long createTime;
        /**
         * Underscore names such as end_createTime produce accessors like getEnd_createTime. Under
         * JavaBeans naming the property name keeps the underscore, so any lookup by property name
         * must spell it that way.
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
        private int qty;
        private String unit;
        /**
         * unitPrice and salePriceRmb are doubles while salePrice and amount are Strings, so
         * arithmetic across them needs the String forms parsed first. Double.parseDouble on a null
         * salePrice throws NullPointerException. As a binary double, a price such as 0.1 is held
         * only approximately.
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
        private long edate;
        /**
         * This cat_id is independent of the cat_id inside ProductCategoryBean; nothing keeps the
         * two in step, so setting one leaves the other unchanged.
         */
        private String cat_id;
        private String basicProduct_id;
        private Object businessSummary;
        private Object companycodes;
        private Object personname;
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
        private String statusName;
        private Object auditStatusName;
        private String typeName;
        /**
         * amount is a stored String, not a computed value: with qty 10 and unitPrice 2.5 it still
         * returns whatever setAmount last stored, not 25.
         */
        private String amount;
        private String podName;
        private String releasedate;
        private String salePrice;
        private int mpq;
        private String quotationNo;
        private String endreleasedate;
        /**
         * Read through isCollect(), so its property name is collect; it starts false on a new
         * instance.
         */
        private boolean collect;
/**
 * Kept apart from curr; each has its own setter and neither is derived from the other.
 */
private String currtSymbol;


        /**
         * A String that may be null; setting it does not change collect, so the two values can
         * disagree unless the caller updates both.
         */
        private String memberFavoriteId;

        public String getMemberFavoriteId() {
            return memberFavoriteId;
        }

        public void setMemberFavoriteId(String memberFavoriteId) {
            this.memberFavoriteId = memberFavoriteId;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public String getEndreleasedate() {
            return endreleasedate;
        }

        public void setEndreleasedate(String endreleasedate) {
            this.endreleasedate = endreleasedate;
        }

        /**
         * Returns 0 when unset, so a caller computing qty / getMpq() with int division would throw
         * ArithmeticException on a fresh instance.
         */
        public int getMpq() {
            return mpq;
        }

        public void setMpq(int mpq) {
            this.mpq = mpq;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getQuotationNo() {
            return quotationNo;
        }

        public void setQuotationNo(String quotationNo) {
            this.quotationNo = quotationNo;
        }

        public String getReleasedate() {
            return releasedate;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        /**
         * DatasBean, ProductCategoryBean and ProductParamsBean each keep their own id, version and
         * audit fields, so this id says nothing about the category's or a parameter entry's id.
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

        /**
         * Returns 0L when never set; if a caller treats it as epoch milliseconds, that shows the
         * epoch start instead of signalling that no time was given.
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

        /**
         * status and statusName are separate Strings; setting status does not refresh statusName,
         * so text read from getStatusName() can stop matching status.
         */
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

        public String getBasicProduct_id() {
            return basicProduct_id;
        }

        public void setBasicProduct_id(String basicProduct_id) {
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
         * Returns null until a category is set, so a chain such as
         * getProductCategory().getCat_name() needs a null check first.
         */
        public ProductCategoryBean getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(ProductCategoryBean productCategory) {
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
         * Declared after the accessors above; without initializers their position has no effect,
         * and salePriceRmb starts at 0.0 like unitPrice.
         */
        private double salePriceRmb;
        /**
         * Object rather than double, so comparing it with salePriceRmb needs a conversion first,
         * for instance an instanceof Number test followed by doubleValue().
         */
        private Object salePriceUsd;
        private List<ProductParamsBean> productParams;

        public double getSalePriceRmb() {
            return salePriceRmb;
        }

        public void setSalePriceRmb(double salePriceRmb) {
            this.salePriceRmb = salePriceRmb;
        }

        public Object getSalePriceUsd() {
            return salePriceUsd;
        }

        public void setSalePriceUsd(Object salePriceUsd) {
            this.salePriceUsd = salePriceUsd;
        }

        /**
         * Returns the stored list or null, without copying. Its order is whatever the list passed
         * to the setter had; the seq field on each entry is not used here to sort it.
         */
        public List<ProductParamsBean> getProductParams() {
            return productParams;
        }

        /**
         * Stores the reference given: null clears the property while an empty list stays an empty
         * list, so readers must treat null and empty as separate cases.
         */
        public void setProductParams(List<ProductParamsBean> productParams) {
            this.productParams = productParams;
        }
        /**
         * ProductCategoryBean describes one category. Its createTime and lastModifyTime are
         * Object, not long as in DatasBean and ProductParamsBean, so they can be null and hold any
         * type. parent is Object too, so moving up a chain of categories needs a cast this class
         * does not do.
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
            private String cat_id;
            /**
             * cat_name and cat_name_en are separate fields, and setting one never fills the other.
             * A reader wanting a fallback must choose it, for example using getCat_name_en() when
             * getCat_name() returns null.
             */
            private String cat_name;
            private String cat_name_en;
            /**
             * cat_parent_id is a String kept apart from the Object parent; the two are not linked,
             * so changing one leaves the other as it was.
             */
            private String cat_parent_id;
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
         * One entry of DatasBean's productParams list. Besides the id, version and audit fields it
         * holds seq, cname, ename and value as plain properties with no lookup or conversion.
         * basicProduct is Object, so any value, or null, can be stored there.
         */
        public static class ProductParamsBean {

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
            private Object basicProduct;
            private String productCode;
            /**
             * An int defaulting to 0; the list keeps insertion order, so two entries that both
             * have seq 0 differ only by their position.
             */
            private int seq;
            private String cname;
            private String ename;
            /**
             * Held as a String even when its text looks numeric; a caller doing math on it must
             * parse it, and Integer.parseInt on text such as 3.3 throws NumberFormatException.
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

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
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
             * As in DatasBean, statusName is not derived from status here; each entry's two values
             * change only through their own setters.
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

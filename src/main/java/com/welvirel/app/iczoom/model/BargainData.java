/*
 * Holds one nested record as plain mutable beans. BargainData wraps a status part (code, message,
 * successMessage, authorities and two untyped values) around a single DatasBean. DatasBean carries
 * a line's identity, audit values, quantity and prices, plus two child beans: MainBean and
 * QuotationDetailBean. QuotationDetailBean in turn holds a ProductCategoryBean, a MainBeanX and a
 * list of ProductParamsBean. Every method is a one-line getter or setter, so nothing is computed,
 * checked or converted anywhere in the tree, and setters keep the exact reference they receive. No
 * call order is required, but a freshly constructed object has null references, zero numbers and
 * false booleans at every level not yet set.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

public class BargainData {

    /**
     * Typed as Object, so any value can be stored here, and a reader must test it with instanceof
     * and cast before using it as anything more specific. It reads null until setOperateCode is
     * called; message and flexiPageDto below behave the same way.
     */
    private Object operateCode;
    /**
     * A String, so compare it with equals rather than ==. On a fresh instance it is null:
     * code.equals(...) would throw NullPointerException, while a constant placed first, as in
     * "1".equals(code), simply returns false.
     */
    private String code;
    private Object message;
    /**
     * The only child bean of this class and the entry to everything nested below it. It is null
     * until setDatas is called, so getDatas().getQty() on a new BargainData throws
     * NullPointerException rather than returning 0.
     */
    private DatasBean datas;
    private Object flexiPageDto;
    /**
     * A primitive boolean, so it starts false and can never be null. An unset flag and an
     * explicitly false flag therefore read the same through isSuccessMessage.
     */
    private boolean successMessage;
    /**
     * The wildcard element type lets the getter return any list, such as a List<String> or a
     * List<Integer>. Elements come back only as Object, and add compiles only with a null
     * argument.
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

    /**
     * Returns the stored DatasBean itself, not a copy. A call such as getDatas().setQty(5) changes
     * the object held here, and the change is seen by every other holder of the same reference.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Keeps the passed reference as is, so the caller and this object share one DatasBean. Passing
     * null detaches the child, and later getDatas calls return null.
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
     * Boolean accessors in this file use the is prefix, and the other four (isPo_invoice_req,
     * isCollect, isQuotedhit, isMatchinquiry) follow the same pattern. Code that finds properties
     * by getter name must look for isSuccessMessage, not getSuccessMessage.
     */
    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Hands out the stored list itself. Calling clear or remove on the result empties or shrinks
     * this object's list too, and the result is null if setAuthorities was never called.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    /**
     * Accepts a list of any element type because of the wildcard. The list is not copied, so later
     * edits the caller makes to it show through getAuthorities.
     */
    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * A static nested class, so it is created with new BargainData.DatasBean() and needs no
     * BargainData instance. It keeps no link back to any holder, which means one DatasBean can be
     * set into several BargainData objects at once and be shared by all of them.
     */
    public static class DatasBean {

        /**
         * A primitive int, so an unset id and an id of 0 look identical. The nested MainBeanX and
         * ProductParamsBean declare id as Object instead, so there an unset id reads null.
         */
        private int id;
        /**
         * Stored apart from id, with a different type. Setting either one leaves the other
         * unchanged, because no accessor copies between them.
         */
        private Object ids;
        /**
         * A plain int with no increment logic. Whatever number is passed to setVersion is stored
         * unchanged, and 0 when never set.
         */
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * A long that defaults to 0L. No unit, range or ordering against lastModifyTime is
         * checked, so a modify time earlier than the create time is stored without complaint.
         */
        private long createTime;
        /**
         * Typed as Object while createTime is a long. Comparing the two needs a cast on this side,
         * and that cast throws ClassCastException if the stored value is not a Number.
         */
        private Object end_createTime;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        private long lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * The nested MainBean declares its own ordernumber. The two are independent fields, so
         * setting one never updates the other; companycode and companyname are duplicated the same
         * way.
         */
        private String ordernumber;
        private String companycode;
        private String companyname;
        /**
         * Holds a MainBean, which is a different class from the MainBeanX reached through
         * getQuotationDetail().getMain(). The two getMain methods in this tree return unrelated
         * types, so neither result can be assigned to the other's variable type.
         */
        private MainBean main;
        private String pn;
        private String brand;
        /**
         * An int, so it holds at most 2147483647 and defaults to 0. Passing a null Integer to
         * setQty fails with NullPointerException during auto-unboxing, before the setter body
         * runs.
         */
        private int qty;
        private String unit;
        private String curr;
        /**
         * unitPrice and salePrice are doubles, while currUnitPrice and currSalePrice are Strings.
         * Nothing links a double to its String partner: setUnitPrice(1.5) leaves currUnitPrice
         * exactly as it was.
         */
        private double unitPrice;
        private double salePrice;
        private String refId;
        private String refClassPathName;
        private String encapsulate;
        private String deliveryDate;
        private Object cat_name;
        private QuotationDetailBean quotationDetail;
        /**
         * A String here, while the nested MainBean holds amount as a double. Arithmetic therefore
         * needs parsing: Double.parseDouble("12.50") gives 12.5, a null argument throws
         * NullPointerException, and non-numeric text throws NumberFormatException.
         */
        private String amount;
        private String currUnitPrice;
        private String currSalePrice;
        /**
         * Both lists are List<?> and are never read by any code in this class. They start null,
         * and an element taken from either comes back as Object.
         */
        private List<?> listbrands;
        private List<?> listpns;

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

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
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

        /**
         * Returns the MainBean child or null. Nothing ties that bean's ordernumber or companycode
         * to the fields of the same names on this object.
         */
        public MainBean getMain() {
            return main;
        }

        public void setMain(MainBean main) {
            this.main = main;
        }

        public String getPn() {
            return pn;
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        /**
         * Returns the stored int unchanged. It is 0 both when no quantity was set and when
         * setQty(0) was called.
         */
        public int getQty() {
            return qty;
        }

        /**
         * Accepts any int, including zero and negative values. Nothing here compares qty with the
         * nested QuotationDetailBean's own qty.
         */
        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCurr() {
            return curr;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        /**
         * Returns the raw double, so binary rounding carries into sums; for example, 0.1 + 0.2
         * gives 0.30000000000000004. An unset price reads 0.0.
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

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getRefClassPathName() {
            return refClassPathName;
        }

        public void setRefClassPathName(String refClassPathName) {
            this.refClassPathName = refClassPathName;
        }

        public String getEncapsulate() {
            return encapsulate;
        }

        public void setEncapsulate(String encapsulate) {
            this.encapsulate = encapsulate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public Object getCat_name() {
            return cat_name;
        }

        public void setCat_name(Object cat_name) {
            this.cat_name = cat_name;
        }

        /**
         * The next step toward the category, MainBeanX and parameter list. A chain such as
         * getQuotationDetail().getProductCategory().getCat_name() throws NullPointerException at
         * the first link that was never set.
         */
        public QuotationDetailBean getQuotationDetail() {
            return quotationDetail;
        }

        public void setQuotationDetail(QuotationDetailBean quotationDetail) {
            this.quotationDetail = quotationDetail;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Stores the text as given; no format or number check takes place. Whatever is stored
         * comes back unchanged from getAmount.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrUnitPrice() {
            return currUnitPrice;
        }

        public void setCurrUnitPrice(String currUnitPrice) {
            this.currUnitPrice = currUnitPrice;
        }

        public String getCurrSalePrice() {
            return currSalePrice;
        }

        public void setCurrSalePrice(String currSalePrice) {
            this.currSalePrice = currSalePrice;
        }

        public List<?> getListbrands() {
            return listbrands;
        }

        public void setListbrands(List<?> listbrands) {
            this.listbrands = listbrands;
        }

        public List<?> getListpns() {
            return listpns;
        }

        public void setListpns(List<?> listpns) {
            this.listpns = listpns;
        }

        /**
         * Nested inside DatasBean and reached only through DatasBean.main. Its fields mix
         * primitives (id, version, createTime, lastModifyTime, purdate, amount, po_invoice_req)
         * with Strings, Objects and one untyped list, so unset fields read as 0, 0.0, false or
         * null depending on the type.
         */
        public static class MainBean {

            /**
             * The primitive int id defaults to 0. It is independent of the outer DatasBean's id,
             * so both can hold different values at the same time.
             */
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
            /**
             * status and statusName are separate Strings with no link between them. Calling
             * setStatus leaves statusName unchanged, and the same holds for type/typeName,
             * source/sourceName and finstatus/finStatusName.
             */
            private String status;
            private String statusName;
            private String type;
            private String typeName;
            private String source;
            private String sourceName;
            private String consignee;
            private String receivingtelephone;
            /**
             * The accessor names follow this field's spelling exactly (getAdderss and setAdderss).
             * Any code that reaches the value through its getter has to use that same spelling.
             */
            private String adderss;
            /**
             * A double, unlike the String amount on DatasBean and QuotationDetailBean. It is 0.0
             * when never set, and setAmount accepts negative values, NaN and infinities alike.
             */
            private double amount;
            private String curr;
            private String pod;
            /**
             * purdate is a long defaulting to 0L, while end_purdate is an Object defaulting to
             * null. An unset pair reads as 0 and null, not as two matching values.
             */
            private long purdate;
            private Object end_purdate;
            /**
             * The accessors differ in case: getFinstatus for this field and getFinStatusName for
             * the next one. The casing must match exactly when a property is looked up by name.
             */
            private String finstatus;
            private String finStatusName;
            private String contractfile;
            private Object cname;
            private Object csname;
            private Object phonenumber;
            private String po_dealrecord_status;
            private String sellpo_dealrecord_status;
            private String pologtStatusName;
            private String poInvoiceStatusName;
            private String deliveryReceiptExcel;
            /**
             * Its accessors are getPo_Transport and setPo_Transport, with a capital T, unlike the
             * lower-case po_ accessors around it.
             */
            private String po_Transport;
            private String ordernumber;
            private String companycode;
            /**
             * An untyped list that nothing in this class reads. getDetails returns the stored
             * reference itself, or null if setDetails was never called.
             */
            private List<?> details;
            private String companyname;
            private String po_logt_status;
            private String po_invoice_status;
            private String po_paycondition;
            private Object po_paydate;
            private Object po_finish_date;
            private Object po_voucher_id;
            private Object po_remark;
            private Object po_logt_cost;
            private Object po_logt_curr;
            private Object po_refund_status;
            private Object po_refund_amount;
            private Object po_dist_company_id;
            private Object po_dl_remark;
            /**
             * The only primitive boolean in MainBean, so it reads false, never null, when unset.
             * It is read through isPo_invoice_req.
             */
            private boolean po_invoice_req;
            private Object po_invoice_type;
            private Object po_invoice_title;
            private Object po_invoice_content;
            private Object po_prod_snapshot;
            private String po_paymethod;
            /**
             * An Object stored next to the String companycode. Setting one does not fill the
             * other, and reading this one as a String needs a cast.
             */
            private Object companycodes;
            private Object paypropuuid;
            private Object prop;
            private Object transientAmounts;
            private String po_paymethodName;
            private String poDealRecordStatusName;
            private Object supplementary;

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

            public String getOrdernumber() {
                return ordernumber;
            }

            public void setOrdernumber(String ordernumber) {
                this.ordernumber = ordernumber;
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

            public long getPurdate() {
                return purdate;
            }

            public void setPurdate(long purdate) {
                this.purdate = purdate;
            }

            public Object getEnd_purdate() {
                return end_purdate;
            }

            public void setEnd_purdate(Object end_purdate) {
                this.end_purdate = end_purdate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCurr() {
                return curr;
            }

            public void setCurr(String curr) {
                this.curr = curr;
            }

            public double getAmount() {
                return amount;
            }

            /**
             * Stores the double unchanged. For example, after setAmount(0.1), getAmount() * 3
             * yields 0.30000000000000004, not 0.3.
             */
            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getPod() {
                return pod;
            }

            public void setPod(String pod) {
                this.pod = pod;
            }

            public String getFinstatus() {
                return finstatus;
            }

            public void setFinstatus(String finstatus) {
                this.finstatus = finstatus;
            }

            public Object getPo_paydate() {
                return po_paydate;
            }

            public void setPo_paydate(Object po_paydate) {
                this.po_paydate = po_paydate;
            }

            public String getPo_paymethod() {
                return po_paymethod;
            }

            public void setPo_paymethod(String po_paymethod) {
                this.po_paymethod = po_paymethod;
            }

            public String getPo_paycondition() {
                return po_paycondition;
            }

            public void setPo_paycondition(String po_paycondition) {
                this.po_paycondition = po_paycondition;
            }

            public String getPo_Transport() {
                return po_Transport;
            }

            public void setPo_Transport(String po_Transport) {
                this.po_Transport = po_Transport;
            }

            public Object getPo_finish_date() {
                return po_finish_date;
            }

            public void setPo_finish_date(Object po_finish_date) {
                this.po_finish_date = po_finish_date;
            }

            public Object getPo_voucher_id() {
                return po_voucher_id;
            }

            public void setPo_voucher_id(Object po_voucher_id) {
                this.po_voucher_id = po_voucher_id;
            }

            public Object getPo_remark() {
                return po_remark;
            }

            public void setPo_remark(Object po_remark) {
                this.po_remark = po_remark;
            }

            public Object getPo_logt_cost() {
                return po_logt_cost;
            }

            public void setPo_logt_cost(Object po_logt_cost) {
                this.po_logt_cost = po_logt_cost;
            }

            public Object getPo_logt_curr() {
                return po_logt_curr;
            }

            public void setPo_logt_curr(Object po_logt_curr) {
                this.po_logt_curr = po_logt_curr;
            }

            public Object getPo_refund_status() {
                return po_refund_status;
            }

            public void setPo_refund_status(Object po_refund_status) {
                this.po_refund_status = po_refund_status;
            }

            public Object getPo_refund_amount() {
                return po_refund_amount;
            }

            public void setPo_refund_amount(Object po_refund_amount) {
                this.po_refund_amount = po_refund_amount;
            }

            public Object getPo_dist_company_id() {
                return po_dist_company_id;
            }

            public void setPo_dist_company_id(Object po_dist_company_id) {
                this.po_dist_company_id = po_dist_company_id;
            }

            public Object getPo_dl_remark() {
                return po_dl_remark;
            }

            public void setPo_dl_remark(Object po_dl_remark) {
                this.po_dl_remark = po_dl_remark;
            }

            /**
             * Returns the primitive flag, so a result of false may mean either "set to false" or
             * "never set".
             */
            public boolean isPo_invoice_req() {
                return po_invoice_req;
            }

            public void setPo_invoice_req(boolean po_invoice_req) {
                this.po_invoice_req = po_invoice_req;
            }

            public Object getPo_invoice_type() {
                return po_invoice_type;
            }

            public void setPo_invoice_type(Object po_invoice_type) {
                this.po_invoice_type = po_invoice_type;
            }

            public Object getPo_invoice_title() {
                return po_invoice_title;
            }

            public void setPo_invoice_title(Object po_invoice_title) {
                this.po_invoice_title = po_invoice_title;
            }

            public Object getPo_invoice_content() {
                return po_invoice_content;
            }

            public void setPo_invoice_content(Object po_invoice_content) {
                this.po_invoice_content = po_invoice_content;
            }

            public Object getPo_prod_snapshot() {
                return po_prod_snapshot;
            }

            public void setPo_prod_snapshot(Object po_prod_snapshot) {
                this.po_prod_snapshot = po_prod_snapshot;
            }

            public String getPo_logt_status() {
                return po_logt_status;
            }

            public void setPo_logt_status(String po_logt_status) {
                this.po_logt_status = po_logt_status;
            }

            public String getPo_invoice_status() {
                return po_invoice_status;
            }

            public void setPo_invoice_status(String po_invoice_status) {
                this.po_invoice_status = po_invoice_status;
            }

            public String getContractfile() {
                return contractfile;
            }

            public void setContractfile(String contractfile) {
                this.contractfile = contractfile;
            }

            public Object getPaypropuuid() {
                return paypropuuid;
            }

            public void setPaypropuuid(Object paypropuuid) {
                this.paypropuuid = paypropuuid;
            }

            public Object getProp() {
                return prop;
            }

            public void setProp(Object prop) {
                this.prop = prop;
            }

            public Object getTransientAmounts() {
                return transientAmounts;
            }

            public void setTransientAmounts(Object transientAmounts) {
                this.transientAmounts = transientAmounts;
            }

            public String getAdderss() {
                return adderss;
            }

            public void setAdderss(String adderss) {
                this.adderss = adderss;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getReceivingtelephone() {
                return receivingtelephone;
            }

            public void setReceivingtelephone(String receivingtelephone) {
                this.receivingtelephone = receivingtelephone;
            }

            public Object getCname() {
                return cname;
            }

            public void setCname(Object cname) {
                this.cname = cname;
            }

            public Object getCsname() {
                return csname;
            }

            public void setCsname(Object csname) {
                this.csname = csname;
            }

            public Object getPhonenumber() {
                return phonenumber;
            }

            public void setPhonenumber(Object phonenumber) {
                this.phonenumber = phonenumber;
            }

            public Object getSupplementary() {
                return supplementary;
            }

            public void setSupplementary(Object supplementary) {
                this.supplementary = supplementary;
            }

            public String getPo_dealrecord_status() {
                return po_dealrecord_status;
            }

            public void setPo_dealrecord_status(String po_dealrecord_status) {
                this.po_dealrecord_status = po_dealrecord_status;
            }

            public String getSellpo_dealrecord_status() {
                return sellpo_dealrecord_status;
            }

            public void setSellpo_dealrecord_status(String sellpo_dealrecord_status) {
                this.sellpo_dealrecord_status = sellpo_dealrecord_status;
            }

            public String getDeliveryReceiptExcel() {
                return deliveryReceiptExcel;
            }

            public void setDeliveryReceiptExcel(String deliveryReceiptExcel) {
                this.deliveryReceiptExcel = deliveryReceiptExcel;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getFinStatusName() {
                return finStatusName;
            }

            public void setFinStatusName(String finStatusName) {
                this.finStatusName = finStatusName;
            }

            public String getPologtStatusName() {
                return pologtStatusName;
            }

            public void setPologtStatusName(String pologtStatusName) {
                this.pologtStatusName = pologtStatusName;
            }

            public String getPoInvoiceStatusName() {
                return poInvoiceStatusName;
            }

            public void setPoInvoiceStatusName(String poInvoiceStatusName) {
                this.poInvoiceStatusName = poInvoiceStatusName;
            }

            public String getPo_paymethodName() {
                return po_paymethodName;
            }

            public void setPo_paymethodName(String po_paymethodName) {
                this.po_paymethodName = po_paymethodName;
            }

            public String getPoDealRecordStatusName() {
                return poDealRecordStatusName;
            }

            public void setPoDealRecordStatusName(String poDealRecordStatusName) {
                this.poDealRecordStatusName = poDealRecordStatusName;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Returns the same list object held in the field, so caller edits to it change this
             * bean. It returns null if setDetails was never called.
             */
            public List<?> getDetails() {
                return details;
            }

            public void setDetails(List<?> details) {
                this.details = details;
            }
        }

        /**
         * Static nested inside DatasBean and reached through DatasBean.quotationDetail. It repeats
         * several names from DatasBean (pn, brand, qty, unit, unitPrice, salePrice, curr,
         * encapsulate, amount) as independent fields, so the two copies can hold different values.
         */
        public static class QuotationDetailBean {

            private int id;
            private Object ids;
            private int version;
            /**
             * createByUserCode and createByUserName are Objects here but Strings in DatasBean and
             * MainBean. A caller that needs text must cast, and the cast throws ClassCastException
             * if a non-String was stored.
             */
            private Object createByUserCode;
            private Object createByUserName;
            /**
             * createTime and lastModifyTime are longs here, while ProductCategoryBean and
             * MainBeanX store them as Object. Code copying a time from one bean into another has
             * to convert between those types itself.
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
             * A separate int from DatasBean.qty, and 0 by default. Nothing here enforces any
             * relation between qty and the moq or mpq fields below.
             */
            private int qty;
            private String unit;
            /**
             * unitPrice and salePrice are doubles, salePriceRmb is a String and salePriceUsd is an
             * Object. None of these values is derived from another, so each must be set on its
             * own.
             */
            private double unitPrice;
            private double salePrice;
            private String curr;
            /**
             * leadtime is an int defaulting to 0, while end_leadtime is an Object defaulting to
             * null. The two are unrelated storage slots.
             */
            private int leadtime;
            private Object end_leadtime;
            private String pod;
            /**
             * moq and mpq are ints defaulting to 0, and moqmpq below is a separate Object. Setting
             * moq to 100 and mpq to 10 leaves moqmpq null.
             */
            private int moq;
            private int mpq;
            private String encapsulate;
            private String batchnumber;
            private String cpn;
            private String cat_id;
            /**
             * A typed child bean. Its own cat_id is a separate field from cat_id here, so the two
             * can disagree.
             */
            private ProductCategoryBean productCategory;
            private String basicProduct_id;
            private Object description;
            private Object lastRecoveryTime;
            private Object personname;
            private Object businessSummary;
            private Object brandid;
            private Object mht_count;
            private Object mht_id;
            private Object mht_lastdate;
            private Object moqmpq;
            /**
             * collect, quotedhit and matchinquiry are primitive booleans read through the is
             * prefix. quotedhitName is a separate String that is never computed from quotedhit.
             */
            private boolean collect;
            private Object memberFavoriteId;
            private Object invalidType;
            private Object invalidTime;
            private String quotationNo;
            /**
             * Typed MainBeanX, not the MainBean held by DatasBean. Its fields are almost all
             * Objects, so values read from it need casts.
             */
            private MainBeanX main;
            private boolean quotedhit;
            private boolean matchinquiry;
            private Object verificate;
            private Object catverificate;
            private Object auditStatus;
            /**
             * Both are longs defaulting to 0L, while MainBeanX keeps releasedate and
             * end_releasedate as Objects. No order between the two dates is checked.
             */
            private long releasedate;
            private long endreleasedate;
            private String refreshStatus;
            private String refreshKey;
            private Object weburl;
            private Object booleandigik;
            private Object excelexporttype;
            private String basicProductImgUrl;
            private String basicProductDatasheetsUrl;
            private String statusName;
            private String quotedhitName;
            private String invalidTypeName;
            /**
             * A String, like DatasBean.amount, with no link to qty, unitPrice or salePrice.
             * Setting the price does not refresh this text.
             */
            private String amount;
            private String currtSymbol;
            private String salePriceRmb;
            private Object salePriceUsd;
            private String podName;
            /**
             * The one list in this file with a concrete element type, so elements read as
             * ProductParamsBean without a cast. The list itself may still be null, and it may
             * contain null entries.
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

            /**
             * Returns this bean's own cat_id, which is not read from or compared with
             * productCategory.getCat_id().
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

            public String getBasicProduct_id() {
                return basicProduct_id;
            }

            public void setBasicProduct_id(String basicProduct_id) {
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

            public Object getMoqmpq() {
                return moqmpq;
            }

            public void setMoqmpq(Object moqmpq) {
                this.moqmpq = moqmpq;
            }

            /**
             * Reads the primitive flag, so false may mean either unset or explicitly false.
             */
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

            public Object getInvalidType() {
                return invalidType;
            }

            public void setInvalidType(Object invalidType) {
                this.invalidType = invalidType;
            }

            public Object getInvalidTime() {
                return invalidTime;
            }

            public void setInvalidTime(Object invalidTime) {
                this.invalidTime = invalidTime;
            }

            public String getQuotationNo() {
                return quotationNo;
            }

            public void setQuotationNo(String quotationNo) {
                this.quotationNo = quotationNo;
            }

            public MainBeanX getMain() {
                return main;
            }

            public void setMain(MainBeanX main) {
                this.main = main;
            }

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

            public Object getWeburl() {
                return weburl;
            }

            public void setWeburl(Object weburl) {
                this.weburl = weburl;
            }

            public Object getBooleandigik() {
                return booleandigik;
            }

            public void setBooleandigik(Object booleandigik) {
                this.booleandigik = booleandigik;
            }

            public Object getExcelexporttype() {
                return excelexporttype;
            }

            public void setExcelexporttype(Object excelexporttype) {
                this.excelexporttype = excelexporttype;
            }

            public String getBasicProductImgUrl() {
                return basicProductImgUrl;
            }

            public void setBasicProductImgUrl(String basicProductImgUrl) {
                this.basicProductImgUrl = basicProductImgUrl;
            }

            public String getBasicProductDatasheetsUrl() {
                return basicProductDatasheetsUrl;
            }

            public void setBasicProductDatasheetsUrl(String basicProductDatasheetsUrl) {
                this.basicProductDatasheetsUrl = basicProductDatasheetsUrl;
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

            public String getInvalidTypeName() {
                return invalidTypeName;
            }

            public void setInvalidTypeName(String invalidTypeName) {
                this.invalidTypeName = invalidTypeName;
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
             * Returns the stored list itself, in whatever order it was given. Nothing here sorts
             * it by any element's seq.
             */
            public List<ProductParamsBean> getProductParams() {
                return productParams;
            }

            /**
             * Keeps the caller's list reference. Adding to that list afterwards also adds to this
             * bean's parameters.
             */
            public void setProductParams(List<ProductParamsBean> productParams) {
                this.productParams = productParams;
            }

            /**
             * Static nested inside QuotationDetailBean and reached through getProductCategory. Its
             * id and version are ints defaulting to 0, while createTime and lastModifyTime are
             * Objects defaulting to null.
             */
            public static class ProductCategoryBean {

                private int id;
                private Object ids;
                private int version;
                private String createByUserCode;
                private String createByUserName;
                /**
                 * An Object here, although QuotationDetailBean keeps createTime as a long. A value
                 * read here needs a cast before it can be used as a number.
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
                 * A String here, while DatasBean.cat_name is an Object. The two fields are
                 * independent, and neither is filled from the other.
                 */
                private String cat_name;
                private String cat_name_en;
                private String cat_parent_id;
                /**
                 * Typed Object, not ProductCategoryBean, so walking up a category chain needs an
                 * instanceof check and a cast at each step. cat_parent_id is a separate String and
                 * is not kept in step with this value.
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
                 * Returns whatever was stored, or null; no lookup by cat_parent_id takes place.
                 */
                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }
            }

            /**
             * Static nested inside QuotationDetailBean and reached through its getMain. Every
             * field before statusName is an Object, so an unset value reads null rather than 0 or
             * false, and numbers or times read from here need a cast.
             */
            public static class MainBeanX {

                /**
                 * Because id is an Object, its runtime type is whatever was stored. If it holds
                 * Integer 7, then (Integer) getId() works but (Long) getId() throws
                 * ClassCastException.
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
                private Object type;
                private Object quotedPriceOrderDate;
                private Object end_quotedPriceOrderDate;
                /**
                 * An Object here, while QuotationDetailBean.quotationNo is a String. The two are
                 * separate fields, and neither is copied into the other.
                 */
                private Object quotationNo;
                private Object quotationType;
                private Object companycode;
                private Object companycodes;
                private Object companyname;
                private Object releasedate;
                private Object end_releasedate;
                /**
                 * sdate and edate are untyped Objects. Nothing checks that one comes before the
                 * other, or that either is a date at all.
                 */
                private Object sdate;
                private Object edate;
                /**
                 * statusName, quotationTypeName and typeName are the only String fields in this
                 * class. None of them is derived from status, quotationType or type.
                 */
                private String statusName;
                private String quotationTypeName;
                private String typeName;
                /**
                 * An untyped list that nothing in this class reads. Elements come back as Object
                 * and the list starts out null.
                 */
                private List<?> details;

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

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getQuotedPriceOrderDate() {
                    return quotedPriceOrderDate;
                }

                public void setQuotedPriceOrderDate(Object quotedPriceOrderDate) {
                    this.quotedPriceOrderDate = quotedPriceOrderDate;
                }

                public Object getEnd_quotedPriceOrderDate() {
                    return end_quotedPriceOrderDate;
                }

                public void setEnd_quotedPriceOrderDate(Object end_quotedPriceOrderDate) {
                    this.end_quotedPriceOrderDate = end_quotedPriceOrderDate;
                }

                public Object getQuotationNo() {
                    return quotationNo;
                }

                public void setQuotationNo(Object quotationNo) {
                    this.quotationNo = quotationNo;
                }

                public Object getQuotationType() {
                    return quotationType;
                }

                public void setQuotationType(Object quotationType) {
                    this.quotationType = quotationType;
                }

                public Object getCompanycode() {
                    return companycode;
                }

                public void setCompanycode(Object companycode) {
                    this.companycode = companycode;
                }

                public Object getCompanycodes() {
                    return companycodes;
                }

                public void setCompanycodes(Object companycodes) {
                    this.companycodes = companycodes;
                }

                public Object getCompanyname() {
                    return companyname;
                }

                public void setCompanyname(Object companyname) {
                    this.companyname = companyname;
                }

                public Object getReleasedate() {
                    return releasedate;
                }

                public void setReleasedate(Object releasedate) {
                    this.releasedate = releasedate;
                }

                public Object getEnd_releasedate() {
                    return end_releasedate;
                }

                public void setEnd_releasedate(Object end_releasedate) {
                    this.end_releasedate = end_releasedate;
                }

                public Object getSdate() {
                    return sdate;
                }

                public void setSdate(Object sdate) {
                    this.sdate = sdate;
                }

                public Object getEdate() {
                    return edate;
                }

                public void setEdate(Object edate) {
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
                 * Returns the stored list reference, shared with whoever passed it to setDetails.
                 */
                public List<?> getDetails() {
                    return details;
                }

                public void setDetails(List<?> details) {
                    this.details = details;
                }
            }

            /**
             * Static nested inside QuotationDetailBean and held in its productParams list. Only
             * cname, ename, value and statusName are Strings; the rest are Objects that read null
             * until set.
             */
            public static class ProductParamsBean {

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
                /**
                 * basicProduct is an Object, so no ProductCategoryBean or other typed bean is
                 * implied. A reader must cast it after an instanceof check.
                 */
                private Object basicProduct;
                private Object productCode;
                /**
                 * seq is stored as an Object and is never used to order anything. The order of
                 * parameters is the list order set on QuotationDetailBean.
                 */
                private Object seq;
                private String cname;
                private String ename;
                /**
                 * Held as a plain String with no unit or number parsing. A numeric reading needs
                 * an explicit parse that throws NumberFormatException on non-numeric text.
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

                /**
                 * Returns the stored text unchanged, or null if setValue was never called.
                 */
                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * A String that is independent of status. setStatus does not refresh it, so the
                 * two can disagree.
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
}

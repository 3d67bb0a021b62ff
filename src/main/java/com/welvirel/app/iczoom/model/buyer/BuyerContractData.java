/*
 * Holds one buyer-contract response: a string code, an untyped message and a list of DatasBean
 * records. Each DatasBean carries one contract's party, amount, status, payment, logistics,
 * invoice, delivery and audit fields. Every member is a plain field with a getter and setter that
 * read or write it directly, with no validation, conversion or copying, so a getter returns
 * exactly what its setter stored. Paired fields such as status and statusName, or po_logt_status
 * and pologtStatusName, are stored independently, so whoever fills the object must keep them
 * consistent.
 */
package com.welvirel.app.iczoom.model.buyer;

import java.util.List;

/**
 * A new instance has all three fields null, so getDatas returns null rather than an empty list
 * until setDatas is called.
 */
public class BuyerContractData {

    private String code;
    /**
     * The message is typed Object, so a reader must check its runtime type with instanceof before
     * treating it as text or anything else.
     */
    private Object message;
    /**
     * The list reference is kept as given, so later changes to the caller's list show through
     * getDatas.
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
     * Returns the same list object that was set, so adding or removing entries through it changes
     * this instance's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so it is built without an enclosing BuyerContractData; each instance is
     * one contract row inside datas.
     */
    public static class DatasBean {

        private String companycode;
        private String companyname;
        private String purdate;
        private String ordernumber;
        /**
         * A primitive double, so an unset amount reads as 0.0 and cannot be told apart from a real
         * zero. Binary floating point holds most decimal amounts only approximately: 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double amount;
        private String pod;
        private String curr;
        private String status;
        private String typeName;     //合同类别
        private String statusName;   //状态名称
        private String finstatus;
        private String finStatusName;   //财务状态
        /**
         * Underscored names are kept as they stand because bean-style property names come from the
         * accessors. getPo_logt_status yields property po_logt_status, so renaming a field and its
         * accessors must be done together.
         */
        private String po_logt_status;
        private String pologtStatusName;
        private String po_invoice_status;
        private String poInvoiceStatusName;
        private String po_dealrecord_status;
        private String poDealRecordStatusName;
        private String sellpo_dealrecord_status;
        /**
         * prop and the other Object-typed fields accept any value; their getters return Object, so
         * every reader casts or checks with instanceof.
         */
        private Object prop;
        private String contractfile;
        private String po_paymethod;
        private String po_paymethodName;
        private String type;
        /**
         * id is a primitive int, so an unset id reads as 0 rather than null; version below behaves
         * the same way.
         */
        private int id;
        private String createByUserCode;
        private String lastModifyByUserCode;
        private String lastModifyByUserName;
        /**
         * createTime and lastModifyTime are primitive longs, so each reads 0 when never set rather
         * than null.
         */
        private long createTime;   //下发时间
        /**
         * The wildcard List<?> means elements come out as Object, and nothing but null can be
         * added through the list returned by getDetails.
         */
        private List<?> details;

        private Object ids;
        private int version;
        private String createByUserName;
        private long lastModifyTime;
        /**
         * Unlike createTime and lastModifyTime, these time-named fields are typed Object, so they
         * may be null and may hold a value of any type.
         */
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        private Object end_createTime;
        private Object companycodes;
        private Object end_purdate;
        private Object po_paydate;
        private Object po_paycondition;
        private Object po_Transport;
        private Object po_finish_date;
        private Object po_voucher_id;
        private Object po_logt_cost;
        private Object po_logt_curr;
        private Object po_refund_status;
        private Object po_refund_amount;
        private Object po_dist_company_id;
        private Object po_dl_remark;
        /**
         * A primitive boolean that defaults to false when never set; its getter uses the is
         * prefix, giving the property name po_invoice_req.
         */
        private boolean po_invoice_req;
        private String po_invoice_type;
        private Object po_invoice_title;
        private Object po_invoice_content;
        private Object po_prod_snapshot;
        private Object supplementary;
        private Object consignee;
        private Object receivingtelephone;
        private Object cname;
        private Object csname;
        private Object phonenumber;
        private String po_remark;


        /**
         * Keep the name adderss exactly as it stands: getAdderss and setAdderss are derived from
         * it and must stay matched.
         */
        private String adderss;



        /**
         * Despite its name, this is an ordinary field without the transient modifier; it is set
         * and read like any other Object field.
         */
        private Object transientAmounts;



        /**
         * Accessors follow the get/set pattern with the field name's first letter upper-cased, as
         * in po_paydate to getPo_paydate. New fields need the same pattern to appear as
         * properties.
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
        public String getPurdate() {
            return purdate;
        }
        public void setPurdate(String purdate) {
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
        /**
         * Returns the stored double unrounded, so any scale or currency formatting is left to the
         * caller.
         */
        public double getAmount() {
            return amount;
        }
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
        public Object getPo_paycondition() {
            return po_paycondition;
        }
        public void setPo_paycondition(Object po_paycondition) {
            this.po_paycondition = po_paycondition;
        }
        public Object getPo_Transport() {
            return po_Transport;
        }
        public void setPo_Transport(Object po_Transport) {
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
        public String getPo_remark() {
            return po_remark;
        }
        public void setPo_remark(String po_remark) {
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
         * Boolean getter with the is prefix; no getPo_invoice_req exists, so callers read the flag
         * only through this method.
         */
        public boolean isPo_invoice_req() {
            return po_invoice_req;
        }
        public void setPo_invoice_req(boolean po_invoice_req) {
            this.po_invoice_req = po_invoice_req;
        }
        public String getPo_invoice_type() {
            return po_invoice_type;
        }
        public void setPo_invoice_type(String po_invoice_type) {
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

        /**
         * Reads the paypropuuid field declared further down; Java allows members in any order, and
         * the field is null until setPaypropuuid is called.
         */
        public Object getPaypropuuid() {
            return paypropuuid;
        }

        public void setPaypropuuid(Object paypropuuid) {
            this.paypropuuid = paypropuuid;
        }

        /**
         * Declared among the accessors rather than with the other fields at the top, but its
         * default and behaviour are the same as theirs.
         */
        private Object paypropuuid;
        public Object getProp() {
            return prop;
        }
        public void setProp(Object prop) {
            this.prop = prop;
        }
        /**
         * Returns whatever object was stored, or null, with no type guarantee; the caller decides
         * how to interpret it.
         */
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
        public Object getConsignee() {
            return consignee;
        }
        public void setConsignee(Object consignee) {
            this.consignee = consignee;
        }
        public Object getReceivingtelephone() {
            return receivingtelephone;
        }
        public void setReceivingtelephone(Object receivingtelephone) {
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

        /**
         * po_dealrecord_status and sellpo_dealrecord_status are separate strings; setting one
         * never changes the other.
         */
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

        /**
         * Nothing derives statusName from status, so updating status alone leaves the previous
         * name in place.
         */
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

        public String getPoDealRecordStatusName() {
            return poDealRecordStatusName;
        }

        public void setPoDealRecordStatusName(String poDealRecordStatusName) {
            this.poDealRecordStatusName = poDealRecordStatusName;
        }

        public String getPo_paymethodName() {
            return po_paymethodName;
        }

        public void setPo_paymethodName(String po_paymethodName) {
            this.po_paymethodName = po_paymethodName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Returns the stored list itself or null; no empty default is ever assigned, so callers
         * need a null check before iterating.
         */
        public List<?> getDetails() {
            return details;
        }

        public void setDetails(List<?> details) {
            this.details = details;
        }
    }
}

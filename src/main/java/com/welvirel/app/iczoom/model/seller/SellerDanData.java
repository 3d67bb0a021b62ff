/*
 * Holds one record as a tree of plain mutable objects: SellerDanData wraps a single DatasBean,
 * which carries top-level values plus a list of DetailsBean rows. Nothing here computes, validates
 * or converts; each setter stores its argument and each getter returns the stored value. The three
 * types share no state beyond the references a caller links together. Callers build or read the
 * tree top-down: getDatas, then getDetails, then each row's accessors. Every reference field
 * starts null, so any step of that chain can yield null until it has been set.
 */
package com.welvirel.app.iczoom.model.seller;

import java.util.List;

/**
 * Outer holder with one field and no behavior beyond passing the DatasBean reference in and out.
 */
public class SellerDanData {

    /**
     * Null after construction until setDatas runs, so calling getDatas().getId() on a fresh holder
     * throws NullPointerException.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Stores the reference as given, not a copy. Later changes to that DatasBean show through
     * getDatas, and passing null empties the holder again.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be created alone as new SellerDanData.DatasBean() with no outer
     * instance. Its only tie to the holder is the reference a caller puts into datas.
     */
    public static class DatasBean {

        /**
         * Primitive fields such as id and version start at 0 and can never be null. A stored 0
         * therefore looks the same as a value that was never set.
         */
        private int id;
        /**
         * Fields typed Object accept a value of any runtime type through their setters. Readers
         * must test with instanceof before casting, because nothing in this class fixes what type
         * is stored.
         */
        private Object ids;
        private int version;
        private Object createByUserCode;
        /**
         * This is a String here, while the field with the same name in DetailsBean is typed
         * Object. Code that reads both levels cannot treat them through one String-typed path.
         */
        private String createByUserName;
        private Object createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private String lastModifyByUserName;
        private Object lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * status and statusName are separate fields. Setting one leaves the other unchanged.
         */
        private String status;
        private String so_id;
        private String companycode;
        private Object companycodes;
        private String companyname;
        /**
         * Stored as a long, so a value such as 1700000000000 fits, though it would overflow an
         * int, whose maximum is 2147483647. The end_purdate field below is typed Object, so the
         * two are not directly comparable without a cast.
         */
        private long purdate;
        private Object prefinishdate;
        private Object end_purdate;
        private String type;
        private String curr;
        /**
         * A binary double with no rounding applied. For example, storing 0.1 + 0.2 keeps
         * 0.30000000000000004, and getAmount returns exactly that.
         */
        private double amount;
        private String pod;
        /**
         * finstatus, finstatusName and excludefinstatus are stored and read independently. No
         * method here derives one from another.
         */
        private String finstatus;
        private Object excludefinstatus;
        private Object po_paydate;
        private String po_paycondition;
        private Object po_Transport;
        private String po_paymethod;
        private Object po_finish_date;
        private Object po_voucher_id;
        private String po_remark;
        private Object po_logt_cost;
        private Object po_logt_curr;
        private String po_logt_status;
        private Object po_refund_status;
        private Object po_refund_amount;
        private Object po_dist_company_id;
        private Object po_dl_remark;
        /**
         * A primitive boolean that defaults to false. Its getter uses the is prefix rather than
         * get, matching the bean form for boolean properties.
         */
        private boolean po_invoice_req;
        private Object po_invoice_type;
        private Object po_invoice_title;
        private Object po_invoice_content;
        /**
         * Accessor names mirror each field's spelling exactly, as in getPo_inoice_status. Renaming
         * a field therefore means renaming its getter, its setter and every caller together.
         */
        private String po_inoice_status;
        private Object po_prod_snapshot;
        private String buyordernumber;
        private Object cname;
        private Object csname;
        private Object phonenumber;
        private Object supplementary;
        private Object contractfile;
        private Object referencenumber;
        private Object singleemail;
        private String contractstatus;
        private Object singler;
        private Object approvaler;
        private Object approvaldate;
        private Object po_dealrecord_status;
        /**
         * These String fields are set and read independently of the fields they sit beside, such
         * as status, po_logt_status, finstatus and type. No method here keeps a pair in step, so a
         * caller that changes one must set its partner itself.
         */
        private String statusName;
        private String pologtstatusName;
        private String finstatusName;
        private String poinoiceNname;
        private String poDealRecordStatusName;
        private String typeName;
        /**
         * Null by default, which differs from an empty list. Looping over getDetails() on a fresh
         * DatasBean throws NullPointerException, while an empty list simply yields no rows.
         */
        private List<DetailsBean> details;

        /**
         * Returns 0 when setId was never called, because the field is a primitive int.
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

        /**
         * Returns 0 until set. No check here compares or increments it; the value is only stored
         * and returned.
         */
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

        /**
         * May return null, since a String field is never given a default.
         */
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

        public Object getLastModifyByUserCode() {
            return lastModifyByUserCode;
        }

        public void setLastModifyByUserCode(Object lastModifyByUserCode) {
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
         * Returns whatever String was last stored, or null. No set of allowed values is enforced
         * here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Typed String at this level. The so_id in DetailsBean is typed Object, so comparing the
         * two with equals succeeds only when both hold equal Strings.
         */
        public String getSo_id() {
            return so_id;
        }

        public void setSo_id(String so_id) {
            this.so_id = so_id;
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

        /**
         * Returns a primitive long, so an unset value reads as 0L rather than null.
         */
        public long getPurdate() {
            return purdate;
        }

        public void setPurdate(long purdate) {
            this.purdate = purdate;
        }

        public Object getPrefinishdate() {
            return prefinishdate;
        }

        public void setPrefinishdate(Object prefinishdate) {
            this.prefinishdate = prefinishdate;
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

        /**
         * Returns null until set. The DetailsBean rows each keep their own curr field, and nothing
         * here makes them match this one.
         */
        public String getCurr() {
            return curr;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        /**
         * Returns 0.0 for a fresh object. Nothing ties this value to the rows in details; it is
         * not summed from their qty or unitPrice.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Returns the stored String or null, with no conversion.
         */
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

        public Object getExcludefinstatus() {
            return excludefinstatus;
        }

        public void setExcludefinstatus(Object excludefinstatus) {
            this.excludefinstatus = excludefinstatus;
        }

        public Object getPo_paydate() {
            return po_paydate;
        }

        public void setPo_paydate(Object po_paydate) {
            this.po_paydate = po_paydate;
        }

        public String getPo_paycondition() {
            return po_paycondition;
        }

        public void setPo_paycondition(String po_paycondition) {
            this.po_paycondition = po_paycondition;
        }

        public Object getPo_Transport() {
            return po_Transport;
        }

        public void setPo_Transport(Object po_Transport) {
            this.po_Transport = po_Transport;
        }

        public String getPo_paymethod() {
            return po_paymethod;
        }

        public void setPo_paymethod(String po_paymethod) {
            this.po_paymethod = po_paymethod;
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

        public String getPo_logt_status() {
            return po_logt_status;
        }

        public void setPo_logt_status(String po_logt_status) {
            this.po_logt_status = po_logt_status;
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
         * Reads the primitive flag, so the answer is false both when it was never set and when it
         * was set to false.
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

        public String getPo_inoice_status() {
            return po_inoice_status;
        }

        public void setPo_inoice_status(String po_inoice_status) {
            this.po_inoice_status = po_inoice_status;
        }

        public Object getPo_prod_snapshot() {
            return po_prod_snapshot;
        }

        public void setPo_prod_snapshot(Object po_prod_snapshot) {
            this.po_prod_snapshot = po_prod_snapshot;
        }

        /**
         * Returns null until set. Nothing here checks this against any other field.
         */
        public String getBuyordernumber() {
            return buyordernumber;
        }

        public void setBuyordernumber(String buyordernumber) {
            this.buyordernumber = buyordernumber;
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

        public Object getContractfile() {
            return contractfile;
        }

        public void setContractfile(Object contractfile) {
            this.contractfile = contractfile;
        }

        public Object getReferencenumber() {
            return referencenumber;
        }

        public void setReferencenumber(Object referencenumber) {
            this.referencenumber = referencenumber;
        }

        public Object getSingleemail() {
            return singleemail;
        }

        public void setSingleemail(Object singleemail) {
            this.singleemail = singleemail;
        }

        /**
         * Returns the stored text unchanged. The contract-related Object fields around it are not
         * consulted.
         */
        public String getContractstatus() {
            return contractstatus;
        }

        public void setContractstatus(String contractstatus) {
            this.contractstatus = contractstatus;
        }

        public Object getSingler() {
            return singler;
        }

        public void setSingler(Object singler) {
            this.singler = singler;
        }

        public Object getApprovaler() {
            return approvaler;
        }

        public void setApprovaler(Object approvaler) {
            this.approvaler = approvaler;
        }

        public Object getApprovaldate() {
            return approvaldate;
        }

        public void setApprovaldate(Object approvaldate) {
            this.approvaldate = approvaldate;
        }

        public Object getPo_dealrecord_status() {
            return po_dealrecord_status;
        }

        public void setPo_dealrecord_status(Object po_dealrecord_status) {
            this.po_dealrecord_status = po_dealrecord_status;
        }

        /**
         * Returns only what setStatusName stored. It is not looked up from status.
         */
        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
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

        public String getPoinoiceNname() {
            return poinoiceNname;
        }

        public void setPoinoiceNname(String poinoiceNname) {
            this.poinoiceNname = poinoiceNname;
        }

        public String getPoDealRecordStatusName() {
            return poDealRecordStatusName;
        }

        public void setPoDealRecordStatusName(String poDealRecordStatusName) {
            this.poDealRecordStatusName = poDealRecordStatusName;
        }

        /**
         * Returns only what setTypeName stored. It is not derived from type.
         */
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Returns the same list object that was stored, not a copy. A caller that adds or removes
         * items changes what this bean holds.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Stores the list reference without copying. Later edits to the passed list show up
         * through getDetails, and passing null clears it.
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Static nested inside DatasBean, created as new SellerDanData.DatasBean.DetailsBean(). A
         * row holds no reference back to its containing DatasBean; the so_id and salesOrder fields
         * are just Object slots that nothing here fills.
         */
        public static class DetailsBean {

            private int id;
            private Object ids;
            private int version;
            private Object createByUserCode;
            /**
             * Typed Object here, while DatasBean declares the same field as String. A value read
             * from a row needs a type check before being used as text.
             */
            private Object createByUserName;
            private Object createTime;
            private Object end_createTime;
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private Object lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * Typed Object, so equals against a DatasBean so_id String depends on the runtime
             * type. For example, the String "12" does not equal the Integer 12.
             */
            private Object so_id;
            private Object salesOrder;
            private String pn;
            private String brand;
            /**
             * A primitive int that starts at 0 and holds up to 2147483647. In an expression like
             * qty * unitPrice, qty is widened to double. So 3 times 0.1 gives 0.30000000000000004,
             * not 0.3.
             */
            private int qty;
            private String unit;
            private String curr;
            /**
             * A double that defaults to 0.0. No rounding or scale is applied on storage.
             */
            private double unitPrice;
            private Object encapsulate;
            /**
             * Kept as raw text with no parsing or format check, so any String, including an empty
             * one, is accepted.
             */
            private String deliveryDate;
            /**
             * refId is a String, while refClassPathName beside it is an Object. The two are stored
             * independently.
             */
            private String refId;
            private Object refClassPathName;

            /**
             * Returns 0 until set, the same default as the outer id. A row's id and its
             * container's id are not linked.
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

            /**
             * Returns 0 until set. Nothing here changes it on its own.
             */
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

            /**
             * Returns the stored Object or null. Callers must cast it after an instanceof check.
             */
            public Object getSo_id() {
                return so_id;
            }

            public void setSo_id(Object so_id) {
                this.so_id = so_id;
            }

            /**
             * Returns null unless a caller stored something. No code here assigns it from the
             * containing DatasBean.
             */
            public Object getSalesOrder() {
                return salesOrder;
            }

            public void setSalesOrder(Object salesOrder) {
                this.salesOrder = salesOrder;
            }

            /**
             * Returns null until setPn is called, with no trimming or validation applied.
             */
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
             * Returns 0 for a fresh row, which looks the same as an explicit zero.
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

            public String getCurr() {
                return curr;
            }

            public void setCurr(String curr) {
                this.curr = curr;
            }

            /**
             * Returns the stored double unchanged, and 0.0 when never set.
             */
            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            /**
             * Typed Object, so any value can be stored. Readers must check its type before use.
             */
            public Object getEncapsulate() {
                return encapsulate;
            }

            public void setEncapsulate(Object encapsulate) {
                this.encapsulate = encapsulate;
            }

            /**
             * Returns the text exactly as stored. It is not a date object, so comparing two rows
             * orders them by String rules, not by time.
             */
            public String getDeliveryDate() {
                return deliveryDate;
            }

            public void setDeliveryDate(String deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            /**
             * Returns the stored String or null.
             */
            public String getRefId() {
                return refId;
            }

            public void setRefId(String refId) {
                this.refId = refId;
            }

            public Object getRefClassPathName() {
                return refClassPathName;
            }

            /**
             * Stores any object or null without a check. It is the last field of the row, and its
             * value stays as given until replaced.
             */
            public void setRefClassPathName(Object refClassPathName) {
                this.refClassPathName = refClassPathName;
            }
        }
    }
}

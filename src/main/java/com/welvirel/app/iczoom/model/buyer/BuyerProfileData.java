/*
 * Holds a profile response made of a string code, a success flag, an untyped authorities list and
 * one DatasBean of integer counters. The counters cover buyer contracts, inquiries, billing and
 * site messages. Each accessor reads or writes its field directly with no validation, so the
 * object holds only what whoever populated it set.
 */
package com.welvirel.app.iczoom.model.buyer;

import java.util.List;

/**
 * Here datas is a single object, not a list; it stays null until setDatas is called, so reading
 * counters through getDatas() needs a null check first.
 */
public class BuyerProfileData {

    private String code;
    private DatasBean datas;
    /**
     * A primitive boolean that defaults to false; the getter isSuccessMessage exposes it as the
     * property successMessage.
     */
    private boolean successMessage;
    /**
     * With the wildcard List<?>, elements read as Object and only null can be added through the
     * list returned by getAuthorities.
     */
    private List<?> authorities;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    public List<?> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * All twelve counters are primitive ints that default to 0, so an absent count and a real zero
     * look the same. No setter rejects negative values.
     */
    public static class DatasBean {

        private int buyerContractTransferCount;
        private int billingCount;
        private int inquiryCount;
        private int inquiryQuotationCount;
        private int buyerContractPaidCount;
        private int buyerContractDeliveryCount;
        private int buyerContractTbdCount;
        private int sitemessagenoteadecount;
        private int buyerContractEvaluateCount;
        private int buyerContractInvoiceCount;
        private int buyerContractReturnCount;
        /**
         * Although named like a flag, this is an int, so its getter is getIsHotCount rather than
         * an is-prefixed boolean accessor.
         */
        private int isHotCount;

        /**
         * Accessor names upper-case only the first letter of the field name as it stands, as in
         * sitemessagenoteadecount to getSitemessagenoteadecount. A field and its accessors must
         * therefore be renamed together.
         */
        public int getSitemessagenoteadecount() {
            return sitemessagenoteadecount;
        }

        public void setSitemessagenoteadecount(int sitemessagenoteadecount) {
            this.sitemessagenoteadecount = sitemessagenoteadecount;
        }

        public int getBillingCount() {
            return billingCount;
        }

        public void setBillingCount(int billingCount) {
            this.billingCount = billingCount;
        }

        public int getBuyerContractDeliveryCount() {
            return buyerContractDeliveryCount;
        }

        public void setBuyerContractDeliveryCount(int buyerContractDeliveryCount) {
            this.buyerContractDeliveryCount = buyerContractDeliveryCount;
        }

        public int getBuyerContractEvaluateCount() {
            return buyerContractEvaluateCount;
        }

        public void setBuyerContractEvaluateCount(int buyerContractEvaluateCount) {
            this.buyerContractEvaluateCount = buyerContractEvaluateCount;
        }

        public int getBuyerContractInvoiceCount() {
            return buyerContractInvoiceCount;
        }

        public void setBuyerContractInvoiceCount(int buyerContractInvoiceCount) {
            this.buyerContractInvoiceCount = buyerContractInvoiceCount;
        }

        public int getBuyerContractPaidCount() {
            return buyerContractPaidCount;
        }

        public void setBuyerContractPaidCount(int buyerContractPaidCount) {
            this.buyerContractPaidCount = buyerContractPaidCount;
        }

        public int getBuyerContractReturnCount() {
            return buyerContractReturnCount;
        }

        public void setBuyerContractReturnCount(int buyerContractReturnCount) {
            this.buyerContractReturnCount = buyerContractReturnCount;
        }

        public int getBuyerContractTbdCount() {
            return buyerContractTbdCount;
        }

        public void setBuyerContractTbdCount(int buyerContractTbdCount) {
            this.buyerContractTbdCount = buyerContractTbdCount;
        }

        public int getBuyerContractTransferCount() {
            return buyerContractTransferCount;
        }

        public void setBuyerContractTransferCount(int buyerContractTransferCount) {
            this.buyerContractTransferCount = buyerContractTransferCount;
        }

        public int getInquiryCount() {
            return inquiryCount;
        }

        public void setInquiryCount(int inquiryCount) {
            this.inquiryCount = inquiryCount;
        }

        public int getInquiryQuotationCount() {
            return inquiryQuotationCount;
        }

        public void setInquiryQuotationCount(int inquiryQuotationCount) {
            this.inquiryQuotationCount = inquiryQuotationCount;
        }

        public int getIsHotCount() {
            return isHotCount;
        }

        public void setIsHotCount(int isHotCount) {
            this.isHotCount = isHotCount;
        }
    }
}

/*
 * Gson model of the checkout reply: a status code and message, then one datas object. That object
 * holds the points balance, the cart lines being ordered, the buyer's saved addresses and an order
 * summary. The summary refers to the lines and the address by id instead of embedding them, which
 * links it to the two lists.
 */
package com.welvirel.app.iczoom.model.buyer;

import java.util.List;

/**
 * The order being placed from the cart: its lines, the buyer's addresses and points, and the
 * order totals and terms (shoppingCartDto).
 */
public class BuyData {

    private String code;
    private Object message;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * A key missing from the reply leaves its list or object null, not empty.
     */
    public static class DatasBean {

        /**
         * The balance is a long, so a value beyond the int range still parses; a missing balance
         * reads as 0.
         */
        private long integral;
        private List<ShoppingCartsBean> shoppingCarts;
        private List<ReceivingAddressesBean> receivingAddresses;
        private ShoppingCartDtoBean shoppingCartDto;

        public long getIntegral() {
            return integral;
        }

        public List<ShoppingCartsBean> getShoppingCarts() {
            return shoppingCarts;
        }

        public List<ReceivingAddressesBean> getReceivingAddresses() {
            return receivingAddresses;
        }

        public ShoppingCartDtoBean getShoppingCartDto() {
            return shoppingCartDto;
        }

        public static class ShoppingCartsBean {

            private String brand;
            private String pn;
            /**
             * leadtime is the only numeric field of a line; quantity and price are text and must
             * be parsed before any arithmetic.
             */
            private int leadtime;
            private String pod;
            private String qty;
            private String curr;
            private String curr_salePrice;
            /**
             * These field names follow the reply's snake_case keys, unlike the camelCase names of
             * the address rows, because Gson matches field names exactly as written.
             */
            private String image_url;

            public String getBrand() {
                return brand;
            }

            public String getPn() {
                return pn;
            }

            public int getLeadtime() {
                return leadtime;
            }

            public String getPod() {
                return pod;
            }

            public String getQty() {
                return qty;
            }

            public String getCurr() {
                return curr;
            }

            public String getCurr_salePrice() {
                return curr_salePrice;
            }

            public String getImage_url() {
                return image_url;
            }
        }

        public static class ReceivingAddressesBean {

            private int id;
            private String consignee;
            private String receivingTelephone;
            private String receivingAddress;

            public int getId() {
                return id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getReceivingTelephone() {
                return receivingTelephone;
            }

            public String getReceivingAddress() {
                return receivingAddress;
            }
        }

        /**
         * The order summary: the chosen lines and address by id, payment method and condition, the
         * totals, currency, place and whether an invoice is wanted.
         */
        public static class ShoppingCartDtoBean {

            /**
             * The cart line ids of the order, as text.
             */
            private String ids;
            /**
             * The id of the address the order goes to, matched against ReceivingAddressesBean ids.
             */
            private int address;
            private String paymethod;
            private String paycondition;
            /**
             * Text, so the totals are shown and sent back as the server wrote them.
             */
            private String amount;
            /**
             * amounttotal is text as well, so both totals keep the server's formatting.
             */
            private String amounttotal;
            private String curr;
            /**
             * Currency and place appear here at order level, and each cart line also carries its
             * own.
             */
            private String pod;
            /**
             * A missing invoicereq reads as false.
             */
            private boolean invoicereq;

            public String getIds() {
                return ids;
            }

            public int getAddress() {
                return address;
            }

            public String getPaymethod() {
                return paymethod;
            }

            public String getPaycondition() {
                return paycondition;
            }

            public String getAmount() {
                return amount;
            }

            public String getAmounttotal() {
                return amounttotal;
            }

            public String getCurr() {
                return curr;
            }

            public String getPod() {
                return pod;
            }

            public boolean isInvoicereq() {
                return invoicereq;
            }
        }
    }
}

/*
 * Holds a cart result in three nested levels: the outer object carries a code, a message, a
 * success flag, a page object and an authorities list next to a list of DatasBean entries. Each
 * DatasBean wraps one ShoppingCartBean with store, part, price, quantity and currency values. No
 * method here validates, converts or computes anything. Setters keep the given reference and
 * getters return that same reference, so a list or nested bean changed through one holder is
 * changed for every holder. Until set, reference fields are null, numbers are 0 and booleans are
 * false.
 */
package com.welvirel.app.iczoom.model;

import java.util.List;

/**
 * Item data is reached by chaining getDatas(), then an entry's getShoppingCart(). Any step can
 * return null, so a chain such as getDatas().get(0).getShoppingCart().getPn() throws
 * NullPointerException when the list or bean was never set, and IndexOutOfBoundsException when the
 * list is empty.
 */
public class ShoppingCartData {

    /**
     * Held as a String, so tests against another code need equals; == compares identity and can be
     * false for equal text.
     */
    private String code;
    /**
     * Typed Object, so any value fits; a reader must check instanceof before casting, because a
     * wrong cast throws ClassCastException.
     */
    private Object message;
    /**
     * Also Object, with the same rule: this class gives it no shape, so callers decide what to
     * cast it to.
     */
    private Object flexiPageDto;
    /**
     * A primitive boolean, so an instance whose setter was never called reports false, the same as
     * an explicit false.
     */
    private boolean successMessage;
    /**
     * Null until setDatas is called; an empty list and a null list are different states, and only
     * the empty one can be iterated safely.
     */
    private List<DatasBean> datas;
    /**
     * The wildcard type means elements can only be read as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> authorities;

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

    public Object getFlexiPageDto() {
        return flexiPageDto;
    }

    public void setFlexiPageDto(Object flexiPageDto) {
        this.flexiPageDto = flexiPageDto;
    }

    public boolean isSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(boolean successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's content.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list as given, including null; later changes the caller makes to that
     * list show through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public List<?> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    /**
     * Static nested, so it can be created without an outer instance, as new
     * ShoppingCartData.DatasBean().
     */
    public static class DatasBean {

        /**
         * Defaults to false, like every primitive boolean field here.
         */
        private boolean boxcheck;
        /**
         * A String id at this level, while ShoppingCartBean keeps its own id as an int; the two
         * are separate fields, and comparing them needs a conversion, for example
         * String.valueOf(12) equals "12".
         */
        private String id;
        private Object ids;
        private Object version;
        private Object createByUserCode;
        private Object createByUserName;
        /**
         * Object here, whereas the nested ShoppingCartBean keeps its own createTime as a long; the
         * two are not linked, and setting one leaves the other as it was.
         */
        private Object createTime;
        private Object end_createTime;
        private Object lastModifyByUserCode;
        private Object lastModifyByUserName;
        private Object lastModifyTime;
        private Object initialCreateTime;
        private Object initialModifyTime;
        private Object endingModifyTime;
        /**
         * An int defaulting to 0, so an unset value cannot be told apart from an explicit 0. It is
         * separate from ShoppingCartBean's moq, which is a String.
         */
        private int stockmoq;
        /**
         * Kept as plain text; no parsing or format check happens here.
         */
        private String edate;
        /**
         * Null until setShoppingCart is called, so each entry must be checked before reading item
         * values from it.
         */
        private ShoppingCartBean shoppingCart;

        public boolean isBoxcheck() {
            return boxcheck;
        }

        public void setBoxcheck(boolean boxcheck) {
            this.boxcheck = boxcheck;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getStockmoq() {
            return stockmoq;
        }

        public void setStockmoq(int stockmoq) {
            this.stockmoq = stockmoq;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public ShoppingCartBean getShoppingCart() {
            return shoppingCart;
        }

        public void setShoppingCart(ShoppingCartBean shoppingCart) {
            this.shoppingCart = shoppingCart;
        }

        /**
         * Nested two levels deep and static, so it is created as new
         * ShoppingCartData.DatasBean.ShoppingCartBean() with no enclosing instances.
         */
        public static class ShoppingCartBean {

            /**
             * An int defaulting to 0, so a bean never given an id reads as id 0.
             */
            private int id;
            private Object ids;
            private int version;
            private String createByUserCode;
            private String createByUserName;
            /**
             * A long with no unit fixed by this class; it is stored and returned unchanged.
             */
            private long createTime;
            private Object end_createTime;
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            private Object status;
            private String buyer_id;
            private String store_id;
            private String store_name;
            private String goods_id;
            private String pn;
            private String brand;
            /**
             * This and the other double price fields use binary floating point, so sums can carry
             * rounding: 0.1 + 0.2 yields 0.30000000000000004, not 0.3.
             */
            private double up;
            private String unit;
            /**
             * Not tied to curr_salePrice: setSalePrice leaves that String unchanged, and the
             * reverse holds too.
             */
            private double salePrice;
            private String curr;
            /**
             * Held as a String, so numeric use needs parsing: Integer.parseInt("100") gives 100,
             * while non-numeric text or null throws NumberFormatException.
             */
            private String qty;
            private String pod;
            /**
             * The first-prefixed fields are stored apart from salePrice, curr, pod and up, so
             * setting one group never updates the other.
             */
            private double firstsalePrice;
            private String firstcurr;
            private String firstpod;
            private double firstup;
            private Object image_url;
            /**
             * A long returned exactly as stored; this class applies no date conversion to it.
             */
            private long closing_date;
            /**
             * An independent double; nothing here computes it from salePrice and qty, so it
             * changes only through setAmount.
             */
            private double amount;
            private int leadtime;
            /**
             * A String, while mpq here and stockmoq on DatasBean are ints, so comparing them needs
             * parsing, for example Integer.parseInt(moq) against mpq.
             */
            private String moq;
            private String encapsulate;
            private String batchnumber;
            /**
             * Starts at 0; no method increments it, so it changes only through setChangePodCount.
             */
            private int changePodCount;
            private Object integral;
            private Object amountTotal;
            private Object default_address;
            /**
             * Text kept alongside the double salePrice; neither is derived from the other.
             */
            private String curr_salePrice;
            /**
             * Likewise separate from the double amount and updated only through its own setter.
             */
            private String curr_amount;
            /**
             * An int defaulting to 0; its accessors come first in the class, but the order of
             * members has no effect on behaviour.
             */
            private int mpq;

            public int getMpq() {
                return mpq;
            }

            public void setMpq(int mpq) {
                this.mpq = mpq;
            }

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

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(String buyer_id) {
                this.buyer_id = buyer_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public double getUp() {
                return up;
            }

            public void setUp(double up) {
                this.up = up;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getPod() {
                return pod;
            }

            public void setPod(String pod) {
                this.pod = pod;
            }

            public double getFirstsalePrice() {
                return firstsalePrice;
            }

            public void setFirstsalePrice(double firstsalePrice) {
                this.firstsalePrice = firstsalePrice;
            }

            public String getFirstcurr() {
                return firstcurr;
            }

            public void setFirstcurr(String firstcurr) {
                this.firstcurr = firstcurr;
            }

            public String getFirstpod() {
                return firstpod;
            }

            public void setFirstpod(String firstpod) {
                this.firstpod = firstpod;
            }

            public double getFirstup() {
                return firstup;
            }

            public void setFirstup(double firstup) {
                this.firstup = firstup;
            }

            public Object getImage_url() {
                return image_url;
            }

            public void setImage_url(Object image_url) {
                this.image_url = image_url;
            }

            public long getClosing_date() {
                return closing_date;
            }

            public void setClosing_date(long closing_date) {
                this.closing_date = closing_date;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getLeadtime() {
                return leadtime;
            }

            public void setLeadtime(int leadtime) {
                this.leadtime = leadtime;
            }

            public String getMoq() {
                return moq;
            }

            public void setMoq(String moq) {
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

            public int getChangePodCount() {
                return changePodCount;
            }

            public void setChangePodCount(int changePodCount) {
                this.changePodCount = changePodCount;
            }

            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public Object getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(Object amountTotal) {
                this.amountTotal = amountTotal;
            }

            public Object getDefault_address() {
                return default_address;
            }

            public void setDefault_address(Object default_address) {
                this.default_address = default_address;
            }

            public String getCurr_salePrice() {
                return curr_salePrice;
            }

            public void setCurr_salePrice(String curr_salePrice) {
                this.curr_salePrice = curr_salePrice;
            }

            public String getCurr_amount() {
                return curr_amount;
            }

            public void setCurr_amount(String curr_amount) {
                this.curr_amount = curr_amount;
            }
        }
    }
}

/*
 * Holds a list of address entries. Each DatasBean carries audit values (creators, modifiers, times
 * and a version), company values, and a receiving address split into consignee, phone, country,
 * province, city, area and street parts, with a separate display value for several of them. Its
 * classes only store and return values, with no validation or computation, and getters return the
 * same references the setters received.
 */
package com.welvirel.app.iczoom.model.address;

import java.util.List;

/**
 * getDatas returns null until setDatas is called, and afterwards the same list object, so edits
 * made through it change this instance.
 */
public class AddressData {


    /**
     * A null list and an empty list are distinct; only the empty one can be iterated without a
     * null check.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it is created as new AddressData.DatasBean() without an outer instance.
     */
    public static class DatasBean {

        /**
         * An int defaulting to 0, so an entry never given an id reads as 0.
         */
        private int id;
        private Object ids;
        private int version;
        private String createByUserCode;
        private String createByUserName;
        /**
         * A long with no unit set by this class, returned as stored; the other time fields typed
         * Object carry no fixed type.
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
         * compy_id is a String but compy_cname is an Object, so reading the name needs an
         * instanceof check before any cast.
         */
        private String compy_id;
        private Object compy_cname;
        private String consignee;
        private String receivingTelephone;
        /**
         * country and countryTranslate are separate fields; setCountry never updates
         * countryTranslate, and the same holds for the province and city pairs.
         */
        private String country;
        private String countryTranslate;
        private String provinceid;
        private String provinceTranslate;
        private String cityid;
        private String cityTranslate;
        /**
         * areas is a String while areasTranslate is an Object, so unlike the other pairs its
         * display value cannot be read as text without a cast.
         */
        private String areas;
        private Object areasTranslate;
        /**
         * Stored apart from aftAdderss; neither value is built from the province, city or area
         * fields.
         */
        private String receivingAddress;
        private String aftAdderss;
        /**
         * A primitive boolean, so an entry never marked reads as false; nothing here keeps only
         * one entry in the list true.
         */
        private boolean ra_default;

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

        public String getCompy_id() {
            return compy_id;
        }

        public void setCompy_id(String compy_id) {
            this.compy_id = compy_id;
        }

        public Object getCompy_cname() {
            return compy_cname;
        }

        public void setCompy_cname(Object compy_cname) {
            this.compy_cname = compy_cname;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getReceivingTelephone() {
            return receivingTelephone;
        }

        public void setReceivingTelephone(String receivingTelephone) {
            this.receivingTelephone = receivingTelephone;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryTranslate() {
            return countryTranslate;
        }

        public void setCountryTranslate(String countryTranslate) {
            this.countryTranslate = countryTranslate;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getProvinceTranslate() {
            return provinceTranslate;
        }

        public void setProvinceTranslate(String provinceTranslate) {
            this.provinceTranslate = provinceTranslate;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getCityTranslate() {
            return cityTranslate;
        }

        public void setCityTranslate(String cityTranslate) {
            this.cityTranslate = cityTranslate;
        }

        public String getAreas() {
            return areas;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public Object getAreasTranslate() {
            return areasTranslate;
        }

        public void setAreasTranslate(Object areasTranslate) {
            this.areasTranslate = areasTranslate;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(String receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getAftAdderss() {
            return aftAdderss;
        }

        public void setAftAdderss(String aftAdderss) {
            this.aftAdderss = aftAdderss;
        }

        /**
         * Uses the is prefix, as Java getters of boolean fields commonly do, so the accessor pair
         * is isRa_default and setRa_default.
         */
        public boolean isRa_default() {
            return ra_default;
        }

        public void setRa_default(boolean ra_default) {
            this.ra_default = ra_default;
        }
    }
}

/*
 * Holds one nested record of plain values: the outer class wraps a single DatasBean, which holds
 * one MemberInformationBean, one EnterpriReceivingAddressBean and one EnterpriseBean. Every class
 * here only stores and returns fields through paired getters and setters; no method computes,
 * validates, converts or copies anything. Data goes in through setters and comes out through
 * getters, walking down from getDatas to a nested bean. Nothing is static or shared between
 * instances, and no call order is enforced, but the outer levels must be set before the inner
 * beans can be reached.
 */
package com.welvirel.app.iczoom.model.member;

/**
 * Top of the holder tree, with a single field. It declares no constructor, so the implicit
 * no-argument one leaves datas null. It declares no equals or hashCode, so two instances holding
 * identical data compare as unequal unless they are the same object.
 */
public class MemberAllData {


    /**
     * Null until setDatas is called. Code that reads deeper values must check this level first, or
     * a chain such as getDatas().getMemberInformation() throws NullPointerException.
     */
    private DatasBean datas;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned DatasBean
     * are visible to every other holder of this MemberAllData.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Stores the given reference as is, including null. The caller and this object then share one
     * DatasBean, so later edits on either side show up on both.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Groups the three record beans under one parent. Being a static nested class, it can be built
     * on its own with new MemberAllData.DatasBean(), without an outer instance. The three child
     * references are independent, and nothing here keeps them consistent with each other.
     */
    public static class DatasBean {

        /**
         * Each of these three references starts as null. Any of them may be left unset while the
         * others are filled, so a reader should null-check each one separately.
         */
        private MemberInformationBean memberInformation;
        private EnterpriReceivingAddressBean enterpriReceivingAddress;
        private EnterpriseBean enterprise;

        /**
         * Returns the shared reference. A value set earlier, or null if none was set, comes back
         * unchanged.
         */
        public MemberInformationBean getMemberInformation() {
            return memberInformation;
        }

        public void setMemberInformation(MemberInformationBean memberInformation) {
            this.memberInformation = memberInformation;
        }

        public EnterpriReceivingAddressBean getEnterpriReceivingAddress() {
            return enterpriReceivingAddress;
        }

        /**
         * Accepts null, which clears the address slot. No check ties this address to the
         * enterprise or member stored beside it.
         */
        public void setEnterpriReceivingAddress(EnterpriReceivingAddressBean enterpriReceivingAddress) {
            this.enterpriReceivingAddress = enterpriReceivingAddress;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        /**
         * Replaces the whole EnterpriseBean reference. It does not merge the new bean's fields
         * with the old one.
         */
        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        /**
         * Flat holder for one member's values, made only of private fields with public accessors.
         * Primitive fields cannot express "absent": a fresh instance returns 0 from getId and
         * false from isManager, which looks the same as an explicit 0 or false. Many fields are
         * typed Object, so the class accepts any value there, and callers must check the runtime
         * type before using it.
         */
        public static class MemberInformationBean {

            /**
             * A primitive int, so it defaults to 0 and ranges from -2147483648 to 2147483647. A
             * value past that range cannot be stored here without overflow at the point where the
             * caller converts it.
             */
            private int id;
            /**
             * Typed Object with no other use in the class. Whatever a caller stores, whether a
             * String, a list or a number, comes back unchanged from getIds.
             */
            private Object ids;
            /**
             * Plain int with no increment logic here. It stays at whatever the last setVersion
             * call gave, or 0.
             */
            private int version;
            private Object createByUserCode;
            private Object createByUserName;
            /**
             * Held as a long, so a 64-bit number fits without loss. If it is copied into an int,
             * for example (int) 3000000000L, the result wraps to -1294967296.
             */
            private long createTime;
            /**
             * Unlike createTime, this is typed Object, so it can be null while createTime cannot.
             */
            private Object end_createTime;
            /**
             * In this bean the last-modify user code and name are String, while the creator code
             * and name above are Object. The two pairs take different argument types in their
             * setters.
             */
            private String lastModifyByUserCode;
            private String lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * The member identity and company fields here are Strings. Nothing in this class
             * checks whether they are empty, null or match values in the sibling beans.
             */
            private String member_id;
            private String compy_id;
            private String member_name;
            private String member_contact_name;
            private String member_truename;
            private Object member_sex;
            private Object member_birthday;
            private Object member_passwd;
            private String member_email;
            /**
             * Primitive boolean, so an unset value reads as false, the same as an explicit false.
             */
            private boolean member_email_bind;
            private String member_mobile;
            /**
             * Same rule as the email flag: false both by default and when explicitly cleared.
             */
            private boolean member_mobile_bind;
            private Object member_qq;
            private Object member_login_unm;
            private Object member_time;
            private Object member_login_time;
            private Object member_old_login_time;
            private Object member_login_ip;
            private Object member_old_login_ip;
            private Object member_country;
            private Object member_cityid;
            private Object member_provinceid;
            private Object member_trade_identity;
            /**
             * Read through isManager, the JavaBeans accessor form for a primitive boolean, not
             * getManager.
             */
            private boolean manager;
            private Object member_not_password;
            private Object member_again_password;
            private Object member_sms_security_code;
            private Object member_enterprise_name;
            /**
             * Declared last among the fields but given the first accessor pair. In Java, field and
             * method order has no effect on behaviour.
             */
            private String nickname;

            /**
             * Returns null on a fresh instance, because String fields default to null, not to an
             * empty string.
             */
            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Returns 0 until setId is called, so 0 cannot be used to tell "not set" apart from an
             * explicit 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The caller receives Object and must cast. For example, if a String was stored,
             * casting the result to Integer throws ClassCastException, so check with instanceof
             * first.
             */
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

            /**
             * Returns the long exactly as stored. No unit conversion or time-zone handling happens
             * in this class.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns Object, unlike getCreateTime. Comparing the two needs a type check and
             * conversion on the caller's side.
             */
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

            /**
             * Plain pass-through. No trimming or case change is applied, so " 1" and "1" are kept
             * as different values.
             */
            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getCompy_id() {
                return compy_id;
            }

            public void setCompy_id(String compy_id) {
                this.compy_id = compy_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_contact_name() {
                return member_contact_name;
            }

            public void setMember_contact_name(String member_contact_name) {
                this.member_contact_name = member_contact_name;
            }

            public String getMember_truename() {
                return member_truename;
            }

            public void setMember_truename(String member_truename) {
                this.member_truename = member_truename;
            }

            public Object getMember_sex() {
                return member_sex;
            }

            public void setMember_sex(Object member_sex) {
                this.member_sex = member_sex;
            }

            public Object getMember_birthday() {
                return member_birthday;
            }

            public void setMember_birthday(Object member_birthday) {
                this.member_birthday = member_birthday;
            }

            /**
             * Returns whatever Object was stored, without any processing in between.
             */
            public Object getMember_passwd() {
                return member_passwd;
            }

            public void setMember_passwd(Object member_passwd) {
                this.member_passwd = member_passwd;
            }

            public String getMember_email() {
                return member_email;
            }

            public void setMember_email(String member_email) {
                this.member_email = member_email;
            }

            /**
             * The "is" prefix follows the JavaBeans convention for primitive booleans. Renaming it
             * to get would change how convention-based tools discover this property.
             */
            public boolean isMember_email_bind() {
                return member_email_bind;
            }

            public void setMember_email_bind(boolean member_email_bind) {
                this.member_email_bind = member_email_bind;
            }

            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
            }

            /**
             * Returns false for a fresh instance, as every primitive boolean field in this class
             * does.
             */
            public boolean isMember_mobile_bind() {
                return member_mobile_bind;
            }

            public void setMember_mobile_bind(boolean member_mobile_bind) {
                this.member_mobile_bind = member_mobile_bind;
            }

            public Object getMember_qq() {
                return member_qq;
            }

            public void setMember_qq(Object member_qq) {
                this.member_qq = member_qq;
            }

            public Object getMember_login_unm() {
                return member_login_unm;
            }

            public void setMember_login_unm(Object member_login_unm) {
                this.member_login_unm = member_login_unm;
            }

            public Object getMember_time() {
                return member_time;
            }

            public void setMember_time(Object member_time) {
                this.member_time = member_time;
            }

            public Object getMember_login_time() {
                return member_login_time;
            }

            public void setMember_login_time(Object member_login_time) {
                this.member_login_time = member_login_time;
            }

            public Object getMember_old_login_time() {
                return member_old_login_time;
            }

            public void setMember_old_login_time(Object member_old_login_time) {
                this.member_old_login_time = member_old_login_time;
            }

            public Object getMember_login_ip() {
                return member_login_ip;
            }

            public void setMember_login_ip(Object member_login_ip) {
                this.member_login_ip = member_login_ip;
            }

            public Object getMember_old_login_ip() {
                return member_old_login_ip;
            }

            public void setMember_old_login_ip(Object member_old_login_ip) {
                this.member_old_login_ip = member_old_login_ip;
            }

            public Object getMember_country() {
                return member_country;
            }

            public void setMember_country(Object member_country) {
                this.member_country = member_country;
            }

            public Object getMember_cityid() {
                return member_cityid;
            }

            public void setMember_cityid(Object member_cityid) {
                this.member_cityid = member_cityid;
            }

            public Object getMember_provinceid() {
                return member_provinceid;
            }

            public void setMember_provinceid(Object member_provinceid) {
                this.member_provinceid = member_provinceid;
            }

            public Object getMember_trade_identity() {
                return member_trade_identity;
            }

            public void setMember_trade_identity(Object member_trade_identity) {
                this.member_trade_identity = member_trade_identity;
            }

            /**
             * Boolean accessor in the is-form. It reads the manager field directly, with no
             * derivation from other fields.
             */
            public boolean isManager() {
                return manager;
            }

            public void setManager(boolean manager) {
                this.manager = manager;
            }

            public Object getMember_not_password() {
                return member_not_password;
            }

            public void setMember_not_password(Object member_not_password) {
                this.member_not_password = member_not_password;
            }

            public Object getMember_again_password() {
                return member_again_password;
            }

            public void setMember_again_password(Object member_again_password) {
                this.member_again_password = member_again_password;
            }

            public Object getMember_sms_security_code() {
                return member_sms_security_code;
            }

            public void setMember_sms_security_code(Object member_sms_security_code) {
                this.member_sms_security_code = member_sms_security_code;
            }

            /**
             * Last accessor pair of this bean. Like the other Object-typed getters, it returns
             * null until set and accepts any type.
             */
            public Object getMember_enterprise_name() {
                return member_enterprise_name;
            }

            public void setMember_enterprise_name(Object member_enterprise_name) {
                this.member_enterprise_name = member_enterprise_name;
            }
        }

        /**
         * Holder for one address record, with the same pattern of paired accessors and no logic.
         * Several fields share names with MemberInformationBean but differ in type, for example
         * lastModifyByUserCode is Object here and String there. Code that copies values between
         * the two beans must convert by hand rather than assign directly.
         */
        public static class EnterpriReceivingAddressBean {

            /**
             * Same id, ids, version and time layout as the member bean. The defaults are the same
             * too: 0 for int and long, null for Object.
             */
            private int id;
            private Object ids;
            private int version;
            private Object createByUserCode;
            private Object createByUserName;
            private long createTime;
            private Object end_createTime;
            /**
             * Object here, while the member and enterprise beans use String for this name. The
             * setter therefore accepts any type in this bean only.
             */
            private Object lastModifyByUserCode;
            private Object lastModifyByUserName;
            private long lastModifyTime;
            private Object initialCreateTime;
            private Object initialModifyTime;
            private Object endingModifyTime;
            /**
             * A separate copy of a company id, stored independently of EnterpriseBean.compy_id.
             * Setting one never updates the other.
             */
            private String compy_id;
            private String compy_cname;
            /**
             * Consignee, telephone and address are Strings with no format or length check. An
             * empty string is stored as given and is distinct from null.
             */
            private String consignee;
            private String receivingTelephone;
            /**
             * Each location field appears as a String next to an Object-typed partner named with
             * Translate. This class sets neither from the other, so both must be filled
             * separately.
             */
            private String country;
            private Object countryTranslate;
            /**
             * String here, while EnterpriseBean.provinceid is Object. A value moved between the
             * two beans needs a cast or conversion.
             */
            private String provinceid;
            private Object provinceTranslate;
            private String cityid;
            private Object cityTranslate;
            private String areas;
            private Object areasTranslate;
            private String receivingAddress;
            /**
             * Typed Object, with its name used as it stands. Its accessors getAftAdderss and
             * setAftAdderss follow that spelling, so renaming the field also changes the accessor
             * names callers use.
             */
            private Object aftAdderss;
            /**
             * Primitive boolean read through isRa_default. It defaults to false, and nothing here
             * stops several address objects from all holding true.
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

            /**
             * Returns Object for this address bean even though the same-named getter in the other
             * two beans returns String.
             */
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

            public String getCompy_cname() {
                return compy_cname;
            }

            public void setCompy_cname(String compy_cname) {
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

            /**
             * Returns the String as stored. The matching getCountryTranslate value is independent
             * and may be null while this one is set.
             */
            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public Object getCountryTranslate() {
                return countryTranslate;
            }

            public void setCountryTranslate(Object countryTranslate) {
                this.countryTranslate = countryTranslate;
            }

            /**
             * Returns a String, in contrast to EnterpriseBean.getProvinceid, which returns Object.
             */
            public String getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(String provinceid) {
                this.provinceid = provinceid;
            }

            public Object getProvinceTranslate() {
                return provinceTranslate;
            }

            public void setProvinceTranslate(Object provinceTranslate) {
                this.provinceTranslate = provinceTranslate;
            }

            public String getCityid() {
                return cityid;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public Object getCityTranslate() {
                return cityTranslate;
            }

            public void setCityTranslate(Object cityTranslate) {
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

            /**
             * Plain read of the stored String, with no joining of country, province, city or areas
             * into it.
             */
            public String getReceivingAddress() {
                return receivingAddress;
            }

            public void setReceivingAddress(String receivingAddress) {
                this.receivingAddress = receivingAddress;
            }

            public Object getAftAdderss() {
                return aftAdderss;
            }

            public void setAftAdderss(Object aftAdderss) {
                this.aftAdderss = aftAdderss;
            }

            /**
             * Read-only view of the flag, which is false unless setRa_default(true) was called.
             */
            public boolean isRa_default() {
                return ra_default;
            }

            public void setRa_default(boolean ra_default) {
                this.ra_default = ra_default;
            }
        }

        /**
         * Largest holder in the tree, again only private fields with accessor pairs and no
         * computation. It mixes String, Object, int, long, double and boolean fields, so defaults
         * differ by type: 0, 0L, 0.0, false or null. The creator and modifier codes here are
         * String, which matches the member bean only for the modifier pair.
         */
        public static class EnterpriseBean {

            private int id;
            private Object ids;
            private int version;
            /**
             * String in this bean, but Object in the member and address beans, so the setter
             * signatures differ between them.
             */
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
             * Status and the sale fields below are free Strings. No set of allowed values is
             * checked here.
             */
            private String status;
            private String compy_id;
            private String compy_cname;
            private String compy_fullname;
            private String compy_en_cname;
            private String compy_en_fullname;
            private Object cnamepinyin;
            private String compy_website;
            private String compy_fax;
            private String compy_telephone;
            private String compy_address;
            private String compy_en_address;
            /**
             * A double, so values are binary floating point. For example, 0.1 + 0.2 stored here
             * reads back as 0.30000000000000004, not exactly 0.3, which matters for equality
             * checks.
             */
            private double servicepoint;
            private String salecheckBy;
            /**
             * Primitive long defaulting to 0. It sits beside salecheckBy and salecheckstatus, but
             * none of the three is derived from the others.
             */
            private long salecheckdate;
            private String salecheckstatus;
            /**
             * Free String. tradeIdentityName further down is a separate field that this class
             * never fills from this one.
             */
            private String trade_identity;
            private Object countryid;
            /**
             * The address parts from here to engstreet are all Object-typed. They are separate
             * from the String-typed location fields in EnterpriReceivingAddressBean.
             */
            private Object provinceid;
            private Object cityid;
            private Object area;
            private Object street;
            private Object engcountryid;
            private Object engprovinceid;
            private Object engcityid;
            private Object engarea;
            private Object engstreet;
            private Object customerIndexType;
            private String salestage;
            private Object signingstage;
            /**
             * Boolean flag with an Object-typed companion, addressnotsamereason. No code here
             * requires a reason when the flag is false.
             */
            private boolean sameaddress;
            private Object addressnotsamereason;
            private Object actualoperatingrange;
            private Object businessno;
            private Object ozsCode;
            private Object taxidentno;
            private Object customCode;
            private Object establishedyear;
            private Object employeesqty;
            private Object registeredcapital;
            private Object registration;
            private Object accountcode;
            /**
             * Long defaulting to 0, paired with the String lastcontactby. Both are set
             * independently.
             */
            private long lastcontactdate;
            private String lastcontactby;
            private boolean supplychain;
            private Object groupcompanycode;
            private String companycontacts;
            private String companyemail;
            /**
             * Plain int with no range check, so negative values and 0 are stored as given.
             */
            private int originFactor;
            private Object crm_compy_id;
            private Object crm_compy_cname;
            private Object excludeProduct;
            /**
             * Both of the Name fields here are stored Strings, not computed from trade_identity or
             * salecheckstatus. They can disagree with those fields if only one side is set.
             */
            private String tradeIdentityName;
            private String salecheckstatusName;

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

            public String getCompy_id() {
                return compy_id;
            }

            public void setCompy_id(String compy_id) {
                this.compy_id = compy_id;
            }

            public String getCompy_cname() {
                return compy_cname;
            }

            public void setCompy_cname(String compy_cname) {
                this.compy_cname = compy_cname;
            }

            public String getCompy_fullname() {
                return compy_fullname;
            }

            public void setCompy_fullname(String compy_fullname) {
                this.compy_fullname = compy_fullname;
            }

            public String getCompy_en_cname() {
                return compy_en_cname;
            }

            public void setCompy_en_cname(String compy_en_cname) {
                this.compy_en_cname = compy_en_cname;
            }

            public String getCompy_en_fullname() {
                return compy_en_fullname;
            }

            public void setCompy_en_fullname(String compy_en_fullname) {
                this.compy_en_fullname = compy_en_fullname;
            }

            public Object getCnamepinyin() {
                return cnamepinyin;
            }

            public void setCnamepinyin(Object cnamepinyin) {
                this.cnamepinyin = cnamepinyin;
            }

            public String getCompy_website() {
                return compy_website;
            }

            public void setCompy_website(String compy_website) {
                this.compy_website = compy_website;
            }

            public String getCompy_fax() {
                return compy_fax;
            }

            public void setCompy_fax(String compy_fax) {
                this.compy_fax = compy_fax;
            }

            public String getCompy_telephone() {
                return compy_telephone;
            }

            public void setCompy_telephone(String compy_telephone) {
                this.compy_telephone = compy_telephone;
            }

            public String getCompy_address() {
                return compy_address;
            }

            public void setCompy_address(String compy_address) {
                this.compy_address = compy_address;
            }

            public String getCompy_en_address() {
                return compy_en_address;
            }

            public void setCompy_en_address(String compy_en_address) {
                this.compy_en_address = compy_en_address;
            }

            /**
             * Returns the double exactly as stored. No rounding or scaling is applied.
             */
            public double getServicepoint() {
                return servicepoint;
            }

            public void setServicepoint(double servicepoint) {
                this.servicepoint = servicepoint;
            }

            public String getSalecheckBy() {
                return salecheckBy;
            }

            public void setSalecheckBy(String salecheckBy) {
                this.salecheckBy = salecheckBy;
            }

            public long getSalecheckdate() {
                return salecheckdate;
            }

            public void setSalecheckdate(long salecheckdate) {
                this.salecheckdate = salecheckdate;
            }

            public String getSalecheckstatus() {
                return salecheckstatus;
            }

            public void setSalecheckstatus(String salecheckstatus) {
                this.salecheckstatus = salecheckstatus;
            }

            public String getTrade_identity() {
                return trade_identity;
            }

            public void setTrade_identity(String trade_identity) {
                this.trade_identity = trade_identity;
            }

            public Object getCountryid() {
                return countryid;
            }

            public void setCountryid(Object countryid) {
                this.countryid = countryid;
            }

            /**
             * Returns Object, unlike the address bean's String getProvinceid. Callers sharing code
             * between the two must handle both types.
             */
            public Object getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(Object provinceid) {
                this.provinceid = provinceid;
            }

            public Object getCityid() {
                return cityid;
            }

            public void setCityid(Object cityid) {
                this.cityid = cityid;
            }

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public Object getStreet() {
                return street;
            }

            public void setStreet(Object street) {
                this.street = street;
            }

            public Object getEngcountryid() {
                return engcountryid;
            }

            public void setEngcountryid(Object engcountryid) {
                this.engcountryid = engcountryid;
            }

            public Object getEngprovinceid() {
                return engprovinceid;
            }

            public void setEngprovinceid(Object engprovinceid) {
                this.engprovinceid = engprovinceid;
            }

            public Object getEngcityid() {
                return engcityid;
            }

            public void setEngcityid(Object engcityid) {
                this.engcityid = engcityid;
            }

            public Object getEngarea() {
                return engarea;
            }

            public void setEngarea(Object engarea) {
                this.engarea = engarea;
            }

            public Object getEngstreet() {
                return engstreet;
            }

            public void setEngstreet(Object engstreet) {
                this.engstreet = engstreet;
            }

            public Object getCustomerIndexType() {
                return customerIndexType;
            }

            public void setCustomerIndexType(Object customerIndexType) {
                this.customerIndexType = customerIndexType;
            }

            public String getSalestage() {
                return salestage;
            }

            public void setSalestage(String salestage) {
                this.salestage = salestage;
            }

            public Object getSigningstage() {
                return signingstage;
            }

            public void setSigningstage(Object signingstage) {
                this.signingstage = signingstage;
            }

            /**
             * Boolean accessor in the is-form, returning false by default.
             */
            public boolean isSameaddress() {
                return sameaddress;
            }

            public void setSameaddress(boolean sameaddress) {
                this.sameaddress = sameaddress;
            }

            public Object getAddressnotsamereason() {
                return addressnotsamereason;
            }

            public void setAddressnotsamereason(Object addressnotsamereason) {
                this.addressnotsamereason = addressnotsamereason;
            }

            public Object getActualoperatingrange() {
                return actualoperatingrange;
            }

            public void setActualoperatingrange(Object actualoperatingrange) {
                this.actualoperatingrange = actualoperatingrange;
            }

            public Object getBusinessno() {
                return businessno;
            }

            public void setBusinessno(Object businessno) {
                this.businessno = businessno;
            }

            public Object getOzsCode() {
                return ozsCode;
            }

            public void setOzsCode(Object ozsCode) {
                this.ozsCode = ozsCode;
            }

            public Object getTaxidentno() {
                return taxidentno;
            }

            public void setTaxidentno(Object taxidentno) {
                this.taxidentno = taxidentno;
            }

            public Object getCustomCode() {
                return customCode;
            }

            public void setCustomCode(Object customCode) {
                this.customCode = customCode;
            }

            public Object getEstablishedyear() {
                return establishedyear;
            }

            public void setEstablishedyear(Object establishedyear) {
                this.establishedyear = establishedyear;
            }

            public Object getEmployeesqty() {
                return employeesqty;
            }

            public void setEmployeesqty(Object employeesqty) {
                this.employeesqty = employeesqty;
            }

            public Object getRegisteredcapital() {
                return registeredcapital;
            }

            public void setRegisteredcapital(Object registeredcapital) {
                this.registeredcapital = registeredcapital;
            }

            public Object getRegistration() {
                return registration;
            }

            public void setRegistration(Object registration) {
                this.registration = registration;
            }

            public Object getAccountcode() {
                return accountcode;
            }

            public void setAccountcode(Object accountcode) {
                this.accountcode = accountcode;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from an explicit 0.
             */
            public long getLastcontactdate() {
                return lastcontactdate;
            }

            public void setLastcontactdate(long lastcontactdate) {
                this.lastcontactdate = lastcontactdate;
            }

            public String getLastcontactby() {
                return lastcontactby;
            }

            public void setLastcontactby(String lastcontactby) {
                this.lastcontactby = lastcontactby;
            }

            public boolean isSupplychain() {
                return supplychain;
            }

            public void setSupplychain(boolean supplychain) {
                this.supplychain = supplychain;
            }

            public Object getGroupcompanycode() {
                return groupcompanycode;
            }

            public void setGroupcompanycode(Object groupcompanycode) {
                this.groupcompanycode = groupcompanycode;
            }

            public String getCompanycontacts() {
                return companycontacts;
            }

            public void setCompanycontacts(String companycontacts) {
                this.companycontacts = companycontacts;
            }

            public String getCompanyemail() {
                return companyemail;
            }

            public void setCompanyemail(String companyemail) {
                this.companyemail = companyemail;
            }

            /**
             * Returns the stored int, 0 by default.
             */
            public int getOriginFactor() {
                return originFactor;
            }

            public void setOriginFactor(int originFactor) {
                this.originFactor = originFactor;
            }

            public Object getCrm_compy_id() {
                return crm_compy_id;
            }

            public void setCrm_compy_id(Object crm_compy_id) {
                this.crm_compy_id = crm_compy_id;
            }

            public Object getCrm_compy_cname() {
                return crm_compy_cname;
            }

            public void setCrm_compy_cname(Object crm_compy_cname) {
                this.crm_compy_cname = crm_compy_cname;
            }

            public Object getExcludeProduct() {
                return excludeProduct;
            }

            public void setExcludeProduct(Object excludeProduct) {
                this.excludeProduct = excludeProduct;
            }

            /**
             * Plain read of a stored label. Nothing in this class keeps it in step with
             * getTrade_identity.
             */
            public String getTradeIdentityName() {
                return tradeIdentityName;
            }

            public void setTradeIdentityName(String tradeIdentityName) {
                this.tradeIdentityName = tradeIdentityName;
            }

            /**
             * Last accessor of the tree. Like tradeIdentityName, it is stored rather than derived,
             * and it stays null until setSalecheckstatusName is called.
             */
            public String getSalecheckstatusName() {
                return salecheckstatusName;
            }

            public void setSalecheckstatusName(String salecheckstatusName) {
                this.salecheckstatusName = salecheckstatusName;
            }
        }
    }
}

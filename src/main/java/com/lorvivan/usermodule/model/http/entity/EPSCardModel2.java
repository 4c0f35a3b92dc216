/*
 * Serializable holder with two String fields and one nested EcCertExtendDTOBean. The nested bean
 * carries twelve String fields and one Integer rid. Because both classes implement Serializable,
 * the whole object, nested bean included, can be written as one unit. A null ecCertExtendDTO is
 * simply written as null.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.io.Serializable;

public class EPSCardModel2 implements Serializable {

    /**
     * May be null until set, so callers must check it before reading any nested field; otherwise a
     * call such as getEcCertExtendDTO().getName() throws NullPointerException.
     */
    private EcCertExtendDTOBean ecCertExtendDTO;
    /**
     * ecCertPhoto is held as a String, and this class does not decode or check its content.
     */
    private String ecCertPhoto;
    private String ecShowCardNo;

    public EcCertExtendDTOBean getEcCertExtendDTO() {
        return ecCertExtendDTO;
    }

    public String getEcCertPhoto() {
        return ecCertPhoto;
    }

    public String getEcShowCardNo() {
        return ecShowCardNo;
    }

    public void setEcCertExtendDTO(EcCertExtendDTOBean ecCertExtendDTO) {
        this.ecCertExtendDTO = ecCertExtendDTO;
    }

    public void setEcCertPhoto(String ecCertPhoto) {
        this.ecCertPhoto = ecCertPhoto;
    }

    public void setEcShowCardNo(String ecShowCardNo) {
        this.ecShowCardNo = ecShowCardNo;
    }

    /**
     * Declared static so it can be created without an outer instance. It must implement
     * Serializable itself, because a field that is not serializable would make serializing
     * EPSCardModel2 fail with NotSerializableException.
     */
    public static class EcCertExtendDTOBean implements Serializable {

        /**
         * birthday and licenceDate are plain Strings, and no date format is enforced here.
         */
        private String birthday;
        private String blood;
        /**
         * The emergency contact name and phone are independent Strings, so setting one does not
         * require the other.
         */
        private String emergencyContact;
        private String emergencyPhone;
        private String licenceAuthority;
        private String licenceDate;
        private String memo;
        private String name;
        private String permanentAddress;
        private String psnNo;
        private String residentialAddress;
        /**
         * rid is a boxed Integer, so it can be null when absent. Unboxing it in that case, for
         * example int r = bean.getRid(), throws NullPointerException.
         */
        private Integer rid;
        private String sex;

        public String getBirthday() {
            return birthday;
        }

        public String getBlood() {
            return blood;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public String getLicenceAuthority() {
            return licenceAuthority;
        }

        public String getLicenceDate() {
            return licenceDate;
        }

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public String getPermanentAddress() {
            return permanentAddress;
        }

        public String getPsnNo() {
            return psnNo;
        }

        public String getResidentialAddress() {
            return residentialAddress;
        }

        public Integer getRid() {
            return rid;
        }

        public String getSex() {
            return sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public void setLicenceAuthority(String licenceAuthority) {
            this.licenceAuthority = licenceAuthority;
        }

        public void setLicenceDate(String licenceDate) {
            this.licenceDate = licenceDate;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPermanentAddress(String permanentAddress) {
            this.permanentAddress = permanentAddress;
        }

        public void setPsnNo(String psnNo) {
            this.psnNo = psnNo;
        }

        public void setResidentialAddress(String residentialAddress) {
            this.residentialAddress = residentialAddress;
        }

        public void setRid(Integer rid) {
            this.rid = rid;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}

/*
 * Holds one office record inside a single value field: HotServiceModel is only a wrapper, and the
 * data sits in the nested HotValue. HotValue carries identifier strings, address parts, a name and
 * type, a whole-number distance, and a latitude and longitude pair. Callers reach the data through
 * getValue() and then the HotValue getters. There is no logic beyond storing and returning fields.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class HotServiceModel {

    /**
     * Null until setValue is called, so calling getValue().getOrgId() on a fresh wrapper throws
     * NullPointerException.
     */
    private HotValue value;

    public HotValue getValue() {
        return value;
    }

    public void setValue(HotValue value) {
        this.value = value;
    }

    /**
     * HotValue is a static nested class, so it can be created without an outer HotServiceModel
     * instance.
     */
    public static class HotValue {
        /**
         * Stored as a whole number, so a fractional input must be rounded or cut before
         * setDistance. An unset distance reads as 0.
         */
        private long distance;
        private String orgId;
        private String orgOfficeAddr;
        private String orgOfficeAddrCity;
        private String orgOfficeAddrDetail;
        private String orgOfficeId;
        private String orgOfficeInfoDetail;
        /**
         * Primitive doubles default to 0.0, so an office whose coordinates were never set reports
         * 0.0, 0.0, which looks the same as a real point at that position.
         */
        private double orgOfficeLat;
        private double orgOfficeLon;
        private String orgOfficeName;
        private String orgOfficeType;
        private String orgOfficeYcode;
        /**
         * Kept as a plain string like the other identifiers; nothing here ties it to orgId or
         * orgOfficeId.
         */
        private String rid;

        public long getDistance() {
            return distance;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgOfficeAddr() {
            return orgOfficeAddr;
        }

        public String getOrgOfficeAddrCity() {
            return orgOfficeAddrCity;
        }

        public String getOrgOfficeAddrDetail() {
            return orgOfficeAddrDetail;
        }

        public String getOrgOfficeId() {
            return orgOfficeId;
        }

        public String getOrgOfficeInfoDetail() {
            return orgOfficeInfoDetail;
        }

        public double getOrgOfficeLat() {
            return orgOfficeLat;
        }

        public double getOrgOfficeLon() {
            return orgOfficeLon;
        }

        public String getOrgOfficeName() {
            return orgOfficeName;
        }

        public String getOrgOfficeType() {
            return orgOfficeType;
        }

        public String getOrgOfficeYcode() {
            return orgOfficeYcode;
        }

        public String getRid() {
            return rid;
        }

        public void setDistance(long distance) {
            this.distance = distance;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgOfficeAddr(String orgOfficeAddr) {
            this.orgOfficeAddr = orgOfficeAddr;
        }

        public void setOrgOfficeAddrCity(String orgOfficeAddrCity) {
            this.orgOfficeAddrCity = orgOfficeAddrCity;
        }

        public void setOrgOfficeAddrDetail(String orgOfficeAddrDetail) {
            this.orgOfficeAddrDetail = orgOfficeAddrDetail;
        }

        public void setOrgOfficeId(String orgOfficeId) {
            this.orgOfficeId = orgOfficeId;
        }

        public void setOrgOfficeInfoDetail(String orgOfficeInfoDetail) {
            this.orgOfficeInfoDetail = orgOfficeInfoDetail;
        }

        public void setOrgOfficeLat(double orgOfficeLat) {
            this.orgOfficeLat = orgOfficeLat;
        }

        public void setOrgOfficeLon(double orgOfficeLon) {
            this.orgOfficeLon = orgOfficeLon;
        }

        public void setOrgOfficeName(String orgOfficeName) {
            this.orgOfficeName = orgOfficeName;
        }

        public void setOrgOfficeType(String orgOfficeType) {
            this.orgOfficeType = orgOfficeType;
        }

        public void setOrgOfficeYcode(String orgOfficeYcode) {
            this.orgOfficeYcode = orgOfficeYcode;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
    }
}

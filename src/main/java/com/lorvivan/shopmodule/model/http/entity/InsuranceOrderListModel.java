/*
 * Holds one page of insurance orders: four int paging counters and a list of InsuranceOrderModel
 * entries. Each order carries codes, names, start and end dates, a status, two premium strings and
 * one InsurancePerson. It also has a list of ContentBean rows, each pairing an amount with a
 * responsibility text. All three nested classes are static, and all members are plain fields with
 * getters and setters, so nothing checks that the paging counters agree with the list.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.Date;
import java.util.List;

public class InsuranceOrderListModel {

    /**
     * pageNum, pageSize, size and pages are independent ints that read 0 when unset. Nothing
     * derives pages from size and pageSize, so a caller that needs them consistent must check this
     * itself.
     */
    private int pageNum;
    private int pageSize;
    private int size;
    private int pages;
    /**
     * list is null until setList runs, which is a separate state from size being 0.
     */
    private List<InsuranceOrderModel> list;

    public List<InsuranceOrderModel> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public void setList(List<InsuranceOrderModel> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static class InsuranceOrderModel {

        private String id;
        private String insuCode;
        private String insureName;
        /**
         * ordStartDate and ordEndDate are mutable java.util.Date objects that are stored and
         * returned by reference, so changing a returned Date changes the order too. Nothing checks
         * that the start comes before the end.
         */
        private Date ordStartDate;
        private Date ordEndDate;
        private String prdName;
        /**
         * insuStatus is a raw int that defaults to 0, and no status values are defined here.
         */
        private int insuStatus;
        /**
         * Both premiums are text, so any total must parse them first.
         */
        private String yearPremium;
        private String stressPremium;
        /**
         * ordInsuredDTO holds a single InsurancePerson and is null until set, so reading its
         * fields needs a null check.
         */
        private InsurancePerson ordInsuredDTO;
        /**
         * contentBean holds a list of rows and stays null until set.
         */
        private List<ContentBean> contentBean;

        public List<ContentBean> getContentBean() {
            return contentBean;
        }

        public String getId() {
            return id;
        }

        public String getInsuCode() {
            return insuCode;
        }

        public int getInsuStatus() {
            return insuStatus;
        }

        public String getInsureName() {
            return insureName;
        }

        public Date getOrdEndDate() {
            return ordEndDate;
        }

        public InsurancePerson getOrdInsuredDTO() {
            return ordInsuredDTO;
        }

        public Date getOrdStartDate() {
            return ordStartDate;
        }

        public String getPrdName() {
            return prdName;
        }

        public String getStressPremium() {
            return stressPremium;
        }

        public String getYearPremium() {
            return yearPremium;
        }

        public void setContentBean(List<ContentBean> contentBean) {
            this.contentBean = contentBean;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsuCode(String insuCode) {
            this.insuCode = insuCode;
        }

        public void setInsuStatus(int insuStatus) {
            this.insuStatus = insuStatus;
        }

        public void setInsureName(String insureName) {
            this.insureName = insureName;
        }

        public void setOrdEndDate(Date ordEndDate) {
            this.ordEndDate = ordEndDate;
        }

        public void setOrdInsuredDTO(InsurancePerson ordInsuredDTO) {
            this.ordInsuredDTO = ordInsuredDTO;
        }

        public void setOrdStartDate(Date ordStartDate) {
            this.ordStartDate = ordStartDate;
        }

        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }

        public void setStressPremium(String stressPremium) {
            this.stressPremium = stressPremium;
        }

        public void setYearPremium(String yearPremium) {
            this.yearPremium = yearPremium;
        }
    }

    /**
     * Every InsurancePerson field is a String, including cardCode and both phone fields, and no
     * format is enforced.
     */
    public static class InsurancePerson {

        private String name;
        private String sex;
        private String cardCode;
        private String telPhone;
        private String phone;
        private String phRelation;

        public String getCardCode() {
            return cardCode;
        }

        public String getName() {
            return name;
        }

        public String getPhRelation() {
            return phRelation;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhRelation(String phRelation) {
            this.phRelation = phRelation;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }
    }

    /**
     * One ContentBean row. amount is text, so parse it before doing arithmetic.
     */
    public static class ContentBean {

        private String amount;
        private String responsibility;

        public String getAmount() {
            return amount;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setResponsibility(String responsibility) {
            this.responsibility = responsibility;
        }
    }
}

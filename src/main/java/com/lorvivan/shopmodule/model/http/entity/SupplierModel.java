/*
 * Describes a supplier account and its storefront: company and licence details, a contact number,
 * an enabled flag and status, the ids of its stores, and the storefront's name, notice, phone and
 * picture. All values pass straight through getters and setters without checks.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class SupplierModel {

    /**
     * accountType :
     * businessCertificatesNo :
     * businessCertificatesType :
     * companyName :
     * mobile :
     * respectFlag : 0
     * status :
     * storeIds : []
     * storeNum :
     * supplierName :
     * supplierStoreName :
     * supplierStoreNotice :
     * supplierStorePhone :
     * supplierStorePicUrl :
     */

    private String accountType;//商户类型， 1：平台 2：供应商 3：直营赚店
    private String businessCertificatesNo;//营业执照编码
    private String businessCertificatesType;//证件类型（见字典：certificatesType）
    private String companyName;//公司名称
    private String mobile;//联系方式
    /**
     * An int that defaults to 0, so a supplier whose flag was never set reads as the 0 case.
     */
    private int respectFlag;//是否启用(1:是，0：否)
    /**
     * status is free text, and no set of allowed values is declared for it here, unlike
     * respectFlag's 1 and 0.
     */
    private String status;//状态
    /**
     * May be null when never set, and getStoreIds returns the stored list itself. storeNum is a
     * separate string, so nothing keeps it equal to storeIds.size(); three ids with storeNum 2 are
     * kept as given.
     */
    private List<String> storeIds;//门店id
    private String storeNum;//门店数量
    private String supplierName;//商户名称
    private String supplierStoreName;//店面名称
    private String supplierStoreNotice;//店面公告
    private String supplierStorePhone;//店面电话
    /**
     * All storefront fields are independent strings; a blank notice or picture URL is stored
     * unchanged.
     */
    private String supplierStorePicUrl;//店面图片

    public String getAccountType() {
        return accountType;
    }

    public String getBusinessCertificatesNo() {
        return businessCertificatesNo;
    }

    public String getBusinessCertificatesType() {
        return businessCertificatesType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRespectFlag() {
        return respectFlag;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierStoreName() {
        return supplierStoreName;
    }

    public String getSupplierStoreNotice() {
        return supplierStoreNotice;
    }

    public String getSupplierStorePhone() {
        return supplierStorePhone;
    }

    public String getSupplierStorePicUrl() {
        return supplierStorePicUrl;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBusinessCertificatesNo(String businessCertificatesNo) {
        this.businessCertificatesNo = businessCertificatesNo;
    }

    public void setBusinessCertificatesType(String businessCertificatesType) {
        this.businessCertificatesType = businessCertificatesType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRespectFlag(int respectFlag) {
        this.respectFlag = respectFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierStoreName(String supplierStoreName) {
        this.supplierStoreName = supplierStoreName;
    }

    public void setSupplierStoreNotice(String supplierStoreNotice) {
        this.supplierStoreNotice = supplierStoreNotice;
    }

    public void setSupplierStorePhone(String supplierStorePhone) {
        this.supplierStorePhone = supplierStorePhone;
    }

    public void setSupplierStorePicUrl(String supplierStorePicUrl) {
        this.supplierStorePicUrl = supplierStorePicUrl;
    }
}

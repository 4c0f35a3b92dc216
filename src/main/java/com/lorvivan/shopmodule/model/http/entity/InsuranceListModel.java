/*
 * Models a three-level insurance catalogue. An InsuranceListModel has a firstName and a list of
 * ProductsModel groups. Each group has a secondName, a desc and a list of InsuranceModel products.
 * Reaching a product means walking getList and then getProductList, and either list is null until
 * its setter runs, so callers must check both levels. All three classes are plain mutable holders
 * with getters and setters and no validation.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class InsuranceListModel {

    private String firstName;
    private List<ProductsModel> list;

    public String getFirstName() {
        return firstName;
    }

    public List<ProductsModel> getList() {
        return list;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setList(List<ProductsModel> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances are made without an outer InsuranceListModel; the same holds for
     * InsuranceModel.
     */
    public static class ProductsModel {

        /**
         * desc is stored once per group, not per product.
         */
        private String desc;
        private String secondName;
        private List<InsuranceModel> productList;

        public String getDesc() {
            return desc;
        }

        public List<InsuranceModel> getProductList() {
            return productList;
        }

        public String getSecondName() {
            return secondName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setProductList(List<InsuranceModel> productList) {
            this.productList = productList;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }
    }

    /**
     * Each product also carries its own firstClass, secondClass and secondClassDesc strings.
     * Nothing here keeps them in step with the enclosing firstName, secondName and desc.
     */
    public static class InsuranceModel {

        private String firstClass;
        private String secondClass;
        private String secondClassDesc;
        private String productName;
        private String productAdvantage;
        /**
         * productPrice is text, so it must be parsed before any arithmetic or numeric sort.
         */
        private String productPrice;
        private String productChannel;
        private String productPhoto;
        private String productId;
        private String productH5;
        /**
         * rid here is an independent string with no link to the rid field in HotelDetailModel.
         */
        private String rid;
        /**
         * productIsFree is an int that defaults to 0 when unset. This code attaches no meaning to
         * particular values, so it is a raw flag.
         */
        private int productIsFree;

        public String getFirstClass() {
            return firstClass;
        }

        public String getProductAdvantage() {
            return productAdvantage;
        }

        public String getProductChannel() {
            return productChannel;
        }

        public String getProductH5() {
            return productH5;
        }

        public String getProductId() {
            return productId;
        }

        public int getProductIsFree() {
            return productIsFree;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPhoto() {
            return productPhoto;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getRid() {
            return rid;
        }

        public String getSecondClass() {
            return secondClass;
        }

        public String getSecondClassDesc() {
            return secondClassDesc;
        }

        public void setFirstClass(String firstClass) {
            this.firstClass = firstClass;
        }

        public void setProductAdvantage(String productAdvantage) {
            this.productAdvantage = productAdvantage;
        }

        public void setProductChannel(String productChannel) {
            this.productChannel = productChannel;
        }

        public void setProductH5(String productH5) {
            this.productH5 = productH5;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductIsFree(int productIsFree) {
            this.productIsFree = productIsFree;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPhoto(String productPhoto) {
            this.productPhoto = productPhoto;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setSecondClass(String secondClass) {
            this.secondClass = secondClass;
        }

        public void setSecondClassDesc(String secondClassDesc) {
            this.secondClassDesc = secondClassDesc;
        }
    }
}

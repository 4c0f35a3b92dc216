/*
 * Holds one insurance category: firstCategory and childCategory names, a description, and a list
 * of InsuranceItem entries. Each item has img, productName, sales, productDescription and
 * targetUrl, all as strings with plain getters and setters.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class InsuranceListOneModel {

    private String firstCategory;
    private String childCategory;
    private String categoryDescription;
    /**
     * The list is kept as the reference passed in and stays null until setDataList runs, so
     * callers iterating it must check for null.
     */
    private List<InsuranceItem> dataList;

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getChildCategory() {
        return childCategory;
    }

    public List<InsuranceItem> getDataList() {
        return dataList;
    }

    public String getFirstCategory() {
        return firstCategory;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setChildCategory(String childCategory) {
        this.childCategory = childCategory;
    }

    public void setDataList(List<InsuranceItem> dataList) {
        this.dataList = dataList;
    }

    public void setFirstCategory(String firstCategory) {
        this.firstCategory = firstCategory;
    }

    /**
     * Static nested, so items can be built without an outer instance.
     */
    public static class InsuranceItem {

        private String img;
        private String productName;
        /**
         * sales is a String, so ordering items by it needs parsing first; compared as text, "10"
         * sorts before "9".
         */
        private String sales;
        private String productDescription;
        private String targetUrl;

        public String getImg() {
            return img;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductName() {
            return productName;
        }

        public String getSales() {
            return sales;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }
}

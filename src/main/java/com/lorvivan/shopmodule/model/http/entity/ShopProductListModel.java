/*
 * Holds one page of product search results: a list of nested ESProductModel entries, the page
 * number, the total hit count and the total page count. Values go in through setters and come back
 * through getters with no logic between them. Each entry carries one product's display fields,
 * with prices and credit points kept as text and the sold-out and credit flags kept as ints.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

/**
 * ESProductList
 */
public class ShopProductListModel {
    /**
     * May be null until setEsProducts runs. getEsProducts returns the stored reference itself, so
     * callers must null-check it, and any change they make to the list also changes this model.
     */
    private List<ESProductModel> esProducts;
    /**
     * pageNum, totalCount and totalPage are stored exactly as given. Nothing here checks that
     * pageNum lies within 1..totalPage or that totalPage fits totalCount: 25 hits at 10 per page
     * should arrive as totalPage 3, but a mismatched value is kept as is.
     */
    private int pageNum;
    private int totalCount;
    private int totalPage;

    public List<ESProductModel> getEsProducts() {
        return esProducts;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setEsProducts(List<ESProductModel> esProducts) {
        this.esProducts = esProducts;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Declared static, so entries can be created on their own without an enclosing
     * ShopProductListModel instance.
     */
    public static class ESProductModel {
        /**
         * brandName :
         * categoryId :
         * creditPoints : 0.00
         * id :
         * isCreditPoints : 0
         * mainImgUrl :
         * name :
         * presentPrice :
         * productDetail :
         * salePrice : 0.00
         * soldOut : 0
         */

        private String brandName;
        private String categoryId;
        /**
         * creditPoints, presentPrice and salePrice are strings in the sample form 0.00. Comparing
         * or adding them needs a parse first, and a blank or null value will fail a numeric parse.
         */
        private String creditPoints;
        private String id;
        /**
         * isCreditPoints and soldOut are ints that default to 0 when never set, so a missing value
         * reads the same as an explicit 0.
         */
        private int isCreditPoints;
        private String mainImgUrl;
        private String name;
        private String presentPrice;
        private String productDetail;
        private String salePrice;
        private int soldOut;

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCreditPoints() {
            return creditPoints;
        }

        public String getId() {
            return id;
        }

        public int getIsCreditPoints() {
            return isCreditPoints;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public String getName() {
            return name;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getProductDetail() {
            return productDetail;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getSoldOut() {
            return soldOut;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreditPoints(String creditPoints) {
            this.creditPoints = creditPoints;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCreditPoints(int isCreditPoints) {
            this.isCreditPoints = isCreditPoints;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        public void setProductDetail(String productDetail) {
            this.productDetail = productDetail;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSoldOut(int soldOut) {
            this.soldOut = soldOut;
        }
    }
}

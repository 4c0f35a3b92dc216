/*
 * Criteria for a product list query: area, city, category, brand ids, price range, sort type and a
 * credit-points flag. The class has plain accessors and no checks between the fields.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class ShopListFilter {

    /**
     * Criteria that are never set stay null, and this class does not treat null differently from
     * any other value.
     */
    private String areaCode;
    private String brandIds;
    private String cityCode;
    private String categoryId;
    private String priceRange;
    private String sortType;
    /**
     * The credit-points flag is an int, so it defaults to 0 when never set.
     */
    private int isCreditPoints;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getIsCreditPoints() {
        return isCreditPoints;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getSortType() {
        return sortType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIsCreditPoints(int isCreditPoints) {
        this.isCreditPoints = isCreditPoints;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Annotation type used as a constant holder for the list source. CLASSIFY_LIST and CZG_LIST
     * are implicitly public static final Strings, matched by exact text.
     */
    public @interface FromListType {
             String CLASSIFY_LIST = "CLASSIFY";
             String CZG_LIST = "CZG";
    }
}

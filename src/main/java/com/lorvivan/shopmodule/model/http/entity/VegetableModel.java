/*
 * Holds the display fields of one product entry as plain strings: id, name, description, image and
 * sales. The accessors pass them through unchanged.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class VegetableModel {
    private String description;
    private String id;
    private String imgPic;
    private String productName;
    /**
     * sales is a String, so a count such as 120 must be parsed before sorting or adding, because
     * sorting as text puts 120 before 99.
     */
    private String sales;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImgPic() {
        return imgPic;
    }

    public String getProductName() {
        return productName;
    }

    public String getSales() {
        return sales;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPic(String imgPic) {
        this.imgPic = imgPic;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}

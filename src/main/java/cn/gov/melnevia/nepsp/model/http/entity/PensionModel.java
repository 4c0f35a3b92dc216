/*
 * Holds one product entry with an id, title, image, amount, price, and the sku_sn and spu_id
 * identifiers, all kept as Strings.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class PensionModel {

    /**
     * Snake_case field names carry into the accessor names, as in getPension_amount.
     */
    private String id;
    private String title;
    private String img;
    /**
     * pension_amount and price are text, not numbers, so any arithmetic or sorting needs parsing
     * first. A malformed value only fails at that point.
     */
    private String pension_amount;
    private String price;
    private String sku_sn;
    private String spu_id;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPension_amount() {
        return pension_amount;
    }

    public String getPrice() {
        return price;
    }

    public String getSku_sn() {
        return sku_sn;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPension_amount(String pension_amount) {
        this.pension_amount = pension_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku_sn(String sku_sn) {
        this.sku_sn = sku_sn;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

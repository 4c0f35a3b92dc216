package cn.gov.melnevia.nepsp.model.http.entity;

/**
 * One order category of the order list tabs: its name and the value that selects its orders.
 */
public class OrderTitleModel {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Pairs a data key with the value shown for it; the no-argument constructor leaves both null for
 * the setters to fill.
 */
package com.lorvivan.business.base.model.http.entity;

public class LocalValueBean {
    private String dataKey;
    private String showValue;

    public LocalValueBean() {
    }

    public LocalValueBean(String dataKey, String showValue) {
        this.dataKey = dataKey;
        this.showValue = showValue;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }
}

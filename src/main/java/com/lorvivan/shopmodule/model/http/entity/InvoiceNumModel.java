/*
 * Carries three invoice counters as primitive ints with plain accessors; unset counters read as 0,
 * and nothing keeps totalNum consistent with the other two.
 */
package com.lorvivan.shopmodule.model.http.entity;

/**
 * Unlike InvoiceModel, it does not implement Serializable.
 */
public class InvoiceNumModel {
    private int invoicePass;
    private int invoiceProcessOn;
    private int totalNum;

    public int getInvoicePass() {
        return invoicePass;
    }

    public int getInvoiceProcessOn() {
        return invoiceProcessOn;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setInvoicePass(int invoicePass) {
        this.invoicePass = invoicePass;
    }

    public void setInvoiceProcessOn(int invoiceProcessOn) {
        this.invoiceProcessOn = invoiceProcessOn;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}

/*
 * Two plain beans. The outer class describes one consumption record: its name, type and date, and
 * its fee split into total, fund, cash and bill payment parts, all kept as strings. The nested
 * AnnualSummary holds three int totals. Neither class computes or checks anything, so no relation
 * between the parts and the totals is enforced.
 */
package com.lorvivan.usermodule.model.http.entity.quanyi;

public class ConsumeInfo {

    private String billPayment;
    private String cashPayment;
    private String date;
    private String fundPay;
    private String name;
    /**
     * totalFee is stored as given; it is not recomputed from fundPay, cashPayment and billPayment.
     */
    private String totalFee;
    private String type;

    public String getBillPayment() {
        return billPayment;
    }

    public String getCashPayment() {
        return cashPayment;
    }

    public String getDate() {
        return date;
    }

    public String getFundPay() {
        return fundPay;
    }

    public String getName() {
        return name;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getType() {
        return type;
    }

    public void setBillPayment(String billPayment) {
        this.billPayment = billPayment;
    }

    public void setCashPayment(String cashPayment) {
        this.cashPayment = cashPayment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFundPay(String fundPay) {
        this.fundPay = fundPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Because this class is static, it is created with new ConsumeInfo.AnnualSummary() and needs
     * no outer ConsumeInfo instance.
     */
    public static class AnnualSummary {

        /**
         * All three amounts are ints defaulting to 0, unlike the string amounts in the outer
         * class.
         */
        private int selfPayAmount;
        private int totalAnnualExpenses;
        private int totalPayment;

        public int getSelfPayAmount() {
            return selfPayAmount;
        }

        public int getTotalAnnualExpenses() {
            return totalAnnualExpenses;
        }

        public int getTotalPayment() {
            return totalPayment;
        }

        public void setSelfPayAmount(int selfPayAmount) {
            this.selfPayAmount = selfPayAmount;
        }

        public void setTotalAnnualExpenses(int totalAnnualExpenses) {
            this.totalAnnualExpenses = totalAnnualExpenses;
        }

        public void setTotalPayment(int totalPayment) {
            this.totalPayment = totalPayment;
        }
    }
}

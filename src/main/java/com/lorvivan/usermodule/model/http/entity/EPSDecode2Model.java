/*
 * Serializable holder of a long check_time plus five String fields, each behind a plain getter and
 * setter.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.io.Serializable;

public class EPSDecode2Model implements Serializable {

    /**
     * check_time is a primitive long, so an absent value reads as 0 rather than null.
     */
    private long check_time;
    private String org_id;
    private String org_name;
    /**
     * psn_age is a String, not a number. Arithmetic or comparison on it needs parsing, which
     * throws NumberFormatException for text such as an empty String.
     */
    private String psn_age;
    private String psn_id;
    private String psn_name;

    public long getCheck_time() {
        return check_time;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPsn_age() {
        return psn_age;
    }

    public String getPsn_id() {
        return psn_id;
    }

    public String getPsn_name() {
        return psn_name;
    }

    public void setCheck_time(long check_time) {
        this.check_time = check_time;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setPsn_age(String psn_age) {
        this.psn_age = psn_age;
    }

    public void setPsn_id(String psn_id) {
        this.psn_id = psn_id;
    }

    public void setPsn_name(String psn_name) {
        this.psn_name = psn_name;
    }
}

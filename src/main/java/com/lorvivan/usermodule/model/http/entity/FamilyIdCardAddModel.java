/*
 * Holds a single uactId String, which stays null until setUactId is called.
 */
package com.lorvivan.usermodule.model.http.entity;

public class FamilyIdCardAddModel {
    private String uactId;

    public String getUactId() {
        return uactId;
    }

    public void setUactId(String uactId) {
        this.uactId = uactId;
    }
}

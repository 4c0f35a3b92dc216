/*
 * A mutable holder for one emergency contact's name and phone, plus a display flag that is kept
 * alongside them.
 */
package com.lorvivan.usermodule.model.http.entity;

/**
 * One emergency contact row of the card application.
 */
public class EmergencyInfo {
    private String emergencyName;
    private String emergencyPhone;
    /**
     * Not part of the contact's data; false until setShowDelete(true) is called.
     */
    private boolean showDelete;

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}

/*
 * Holds one distance filter option: a display label, an int value, and a selection flag that
 * starts false and changes only through setSelected.
 */
package com.lorvivan.mapmodule.model.http.entity;

public class DistanceDetailModel {
    private String distanceStr;
    /**
     * In MapLocalData the first option uses -1, and the metre labels pair with the label value
     * over 100; for example, 2000米 pairs with 20.
     */
    private int distance;
    private boolean isSelected;

    public DistanceDetailModel(String distanceStr, int distance) {
        this.distanceStr = distanceStr;
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

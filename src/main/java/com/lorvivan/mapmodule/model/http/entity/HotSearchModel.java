/*
 * Plain holder for one hot-search entry. The value and the score are both strings, and both are
 * null until set.
 */
package com.lorvivan.mapmodule.model.http.entity;

public class HotSearchModel {
    private String value;
    private String score;

    public String getScore() {
        return score;
    }

    public String getValue() {
        return value;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

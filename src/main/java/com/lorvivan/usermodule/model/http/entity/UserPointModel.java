/*
 * Both scores are kept as strings, so any numeric parsing is left to the caller. Both are null
 * until set.
 */
package com.lorvivan.usermodule.model.http.entity;

public class UserPointModel {

    private String fixScore;
    private String score;

    public String getFixScore() {
        return fixScore;
    }

    public String getScore() {
        return score;
    }

    public void setFixScore(String fixScore) {
        this.fixScore = fixScore;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

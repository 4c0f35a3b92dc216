/*
 * Holds two strings, score and fixScore, through bare accessors. Score is text, so a caller must
 * parse it before doing any arithmetic with it.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class PointPointModel {

    /**
     * score : 0
     * fixScore : 仅展示后面5个号码哦
     */

    private String score;
    private String fixScore;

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

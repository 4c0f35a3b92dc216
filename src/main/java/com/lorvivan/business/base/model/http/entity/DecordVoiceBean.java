package com.lorvivan.business.base.model.http.entity;

/**
 * The text the speech service recognised in one recording.
 */
public class DecordVoiceBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

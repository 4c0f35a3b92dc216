package com.lorvivan.business.base.model.http.entity;

/**
 * The mall session opened after login; mall calls send its id as sessionId.
 */
public class SessionBean {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}

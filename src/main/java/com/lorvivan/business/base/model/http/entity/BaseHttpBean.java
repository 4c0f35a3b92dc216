package com.lorvivan.business.base.model.http.entity;

/**
 * The answer envelope of the app API: code 0 means success and data holds the result.
 */
public class BaseHttpBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

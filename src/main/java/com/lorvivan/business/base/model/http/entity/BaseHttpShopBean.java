package com.lorvivan.business.base.model.http.entity;

/**
 * The mall API's answer; the mall speaks the same envelope ({@code code, msg, data}) as the app
 * API.
 */
public class BaseHttpShopBean<T> extends BaseHttpBean<T> {
}

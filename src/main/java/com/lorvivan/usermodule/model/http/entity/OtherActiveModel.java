/*
 * Carries a single private boolean, result, which defaults to false.
 */
package com.lorvivan.usermodule.model.http.entity;

public class OtherActiveModel {

    private boolean result;
}

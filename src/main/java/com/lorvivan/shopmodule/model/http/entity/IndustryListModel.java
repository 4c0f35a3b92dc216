package com.lorvivan.shopmodule.model.http.entity;

/**
 * A recruitment industry (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class IndustryListModel {
}

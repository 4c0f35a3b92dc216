/*
 * Fixes ListModel's type argument to MarketModel in a named subclass that adds no members.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class StoreListModel extends ListModel<MarketModel> {
}

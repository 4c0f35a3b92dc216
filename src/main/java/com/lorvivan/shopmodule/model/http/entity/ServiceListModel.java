/*
 * Gives ListModel<ServiceModel> a concrete, non-generic type name; it adds no members.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class ServiceListModel extends ListModel<ServiceModel> {
}

/*
 * Fixes ListModel's element type to PointTaskModel and adds no members of its own.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class PointTaskListModel extends ListModel<PointTaskModel> {


}

/*
 * Fixes ListModel's element type to PointRecordModel and adds no members of its own.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class PointRecordListModel extends ListModel<PointRecordModel> {

}

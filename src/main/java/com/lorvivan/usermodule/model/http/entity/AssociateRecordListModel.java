/*
 * Binds the generic ListModel to AssociateRecordModel items and adds no members of its own.
 */
package com.lorvivan.usermodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class AssociateRecordListModel extends ListModel<AssociateRecordModel> {
}

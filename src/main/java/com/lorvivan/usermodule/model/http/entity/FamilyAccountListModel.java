package com.lorvivan.usermodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * 亲属账号
 */
public class FamilyAccountListModel extends ListModel<FamilyAccountModel> {
}

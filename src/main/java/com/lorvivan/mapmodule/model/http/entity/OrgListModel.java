package com.lorvivan.mapmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * 服务码列表
 */
public class OrgListModel extends ListModel<OrgModel> {
}

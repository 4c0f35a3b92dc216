package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * <p>description：订单列表model</p >
 */
public class OrderListModel extends ListModel<OrderModel> {
}

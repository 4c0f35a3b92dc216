package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

/**
 * One page of mall orders (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class ShopOrderListModel {
    // The page of the points-order list
    private List<OrderModel.OrderDTO> list;
    private int pageNum;
    private int pageSize;
    private int totalCount;

    public List<OrderModel.OrderDTO> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

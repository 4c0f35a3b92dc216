package com.lorvivan.business.base.model.http.entity;

import java.util.List;

/**
 * One page of a paged list: the page number (from 1), the page size, the total count and the
 * items.
 */
public class ListModel<K> {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<K> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<K> getList() {
        return list;
    }
}

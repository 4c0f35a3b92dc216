package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

/**
 * One page of doctors (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class DoctorsListModel {
    private int current;
    private int size;
    private int total;
    private List<DoctorModel> records;

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<DoctorModel> getRecords() {
        return records;
    }
}

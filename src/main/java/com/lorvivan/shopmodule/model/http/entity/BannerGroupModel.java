/*
 * Pairs a servFname string with a list of ServiceModel entries; the list stays null until setList
 * is called, and it is stored by reference, not copied.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class BannerGroupModel {

    private String servFname;
    private List<ServiceModel> list;

    public List<ServiceModel> getList() {
        return list;
    }

    public String getServFname() {
        return servFname;
    }

    public void setList(List<ServiceModel> list) {
        this.list = list;
    }

    public void setServFname(String servFname) {
        this.servFname = servFname;
    }
}

/*
 * Puts a list of ServiceModel entries under one group name, servFname.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.List;

public class ServiceGroupModel {

    /**
     * Null until set. The setter keeps the caller's list itself, not a copy.
     */
    private List<ServiceModel> list;

    private String servFname;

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

/*
 * Holds one column group: its text fields, a boolean display flag, an int display order and a
 * nested list of ColumnItemModel entries in contList. The class only stores and returns values, so
 * any ordering by srt or filtering by dispFlag has to happen in calling code. dispFlag defaults to
 * false and srt to 0 until they are set.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.List;

public class ColumnGroupModel {
    /**
     * absoluteUrl is stored as given, with no check that it is absolute.
     */
    private String absoluteUrl;
    /**
     * 模块编码
     */
    private String colCodg;
    /**
     * 模块介绍描述
     */
    private String colDscr;
    /**
     * 模块id
     */
    private String colId;
    /**
     * 模块名称
     */
    private String colName;
    /**
     * 是否显示
     */
    private boolean dispFlag;
    /**
     * printId, printName and region are Strings held without validation, null until set.
     */
    private String printId;
    private String printName;
    private String region;
    /**
     * 显示顺序
     */
    private int srt;

    /**
     * contList is null until set, not an empty list, so callers must check for null before
     * iterating.
     */
    private List<ColumnItemModel> contList;

    public String getAbsoluteUrl() {
        return absoluteUrl;
    }

    public String getColCodg() {
        return colCodg;
    }

    public String getColDscr() {
        return colDscr;
    }

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * model.
     */
    public List<ColumnItemModel> getContList() {
        return contList;
    }

    public String getPrintId() {
        return printId;
    }

    public String getPrintName() {
        return printName;
    }

    public String getRegion() {
        return region;
    }

    public int getSrt() {
        return srt;
    }

    /**
     * Because the field is a primitive boolean, this returns false, not null, when nothing was
     * set.
     */
    public boolean isDispFlag() {
        return dispFlag;
    }

    public void setAbsoluteUrl(String absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
    }

    public void setColCodg(String colCodg) {
        this.colCodg = colCodg;
    }

    public void setColDscr(String colDscr) {
        this.colDscr = colDscr;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setContList(List<ColumnItemModel> contList) {
        this.contList = contList;
    }

    public void setDispFlag(boolean dispFlag) {
        this.dispFlag = dispFlag;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * srt is an int, so sorting groups by it is numeric: 2 comes before 10.
     */
    public void setSrt(int srt) {
        this.srt = srt;
    }
}

/*
 * Represents a region by code, name and a description string that doubles as the index key, and
 * serves as an indexable list entry, a multi-type adapter item and a picker row. Equality and
 * hashing use only the region name, and both index setters write into dataDscr, so the index key
 * and the description are one value.
 */
package com.lorvivan.business.base.model.http.entity;

import java.util.ArrayList;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityModel implements IndexableEntity, MultiItemEntity, IPickerViewData {
    /**
     * Values for type: 0 marks a city row and 1 a title row, handed back by getItemType.
     */
    public @interface DataType {
        int city = 0;
        int title = 1;
    }

    private String admdvsLv;
    private ArrayList<CityModel> children;
    private int local;
    private String prntRegnCode;
    private String regnCode;
    private String regnName;
    private String dataDscr;
    private String rid;
    private int type;

    /**
     * Fields other than these four stay null or 0; children is null until setChildren.
     */
    public CityModel(String regnCode, String regnName, String dataDscr, @DataType int type) {
        this.regnCode = regnCode;
        this.regnName = regnName;
        this.dataDscr = dataDscr;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CityModel model = (CityModel) o;
        // Two regions with different codes but the same name are equal; a null regnName on this
        // object throws NullPointerException here.
        return regnName.equals(model.regnName);
    }

    public String getAdmdvsLv() {
        return admdvsLv;
    }

    public ArrayList<CityModel> getChildren() {
        return children;
    }

    public String getDataDscr() {
        return dataDscr;
    }

    @Override
    public String getFieldIndexBy() {
        return dataDscr;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getLocal() {
        return local;
    }

    @Override
    public String getPickerViewText() {
        return regnName;
    }

    public String getPrntRegnCode() {
        return prntRegnCode;
    }

    public String getRegnCode() {
        return regnCode;
    }

    public String getRegnName() {
        return regnName;
    }

    public String getRid() {
        return rid;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal models share a hash.
        return Objects.hash(regnName);
    }

    public void setAdmdvsLv(String admdvsLv) {
        this.admdvsLv = admdvsLv;
    }

    public void setChildren(ArrayList<CityModel> children) {
        this.children = children;
    }

    public void setDataDscr(String dataDscr) {
        this.dataDscr = dataDscr;
    }

    @Override
    public void setFieldIndexBy(String fieldIndexBy) {
        this.dataDscr = fieldIndexBy;
    }

    /**
     * Overwrites the same field as setFieldIndexBy, so whichever of the two runs last decides both
     * dataDscr and getFieldIndexBy.
     */
    @Override
    public void setFieldPinyinIndexBy(String fieldPinyinIndexBy) {
        this.dataDscr = fieldPinyinIndexBy;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public void setPrntRegnCode(String prntRegnCode) {
        this.prntRegnCode = prntRegnCode;
    }

    public void setRegnCode(String regnCode) {
        this.regnCode = regnCode;
    }

    public void setRegnName(String regnName) {
        this.regnName = regnName;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(@DataType int type) {
        this.type = type;
    }
}

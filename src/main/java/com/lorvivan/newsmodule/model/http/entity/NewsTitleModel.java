/*
 * Describes one column: a name plus either a colId string or an int imageId, depending on which
 * constructor is used. Two string flags can be set afterwards through setters.
 */
package com.lorvivan.newsmodule.model.http.entity;

/**
 * 文章栏目
 */
public class NewsTitleModel {

    public NewsTitleModel(){
        super();
    }

    /**
     * The overloads differ only by the second parameter's type. Passing an int selects the imageId
     * constructor and leaves colId null, while a String leaves imageId at 0.
     */
    public NewsTitleModel(String colName,String colId){
        this.colName=colName;
        this.colId=colId;
    }

    public NewsTitleModel(String colName,int imageId){
        this.colName=colName;
        this.imageId=imageId;
    }


    private String colName;

    private String colId;

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getColName() {
        return colName;
    }

    private int imageId;

    private String isRumorFlag;


    private String columnFlag;

    public int getImageId() {
        return imageId;
    }

    public String getIsRumorFlag() {
        return isRumorFlag;
    }

    public String getColumnFlag() {
        return columnFlag;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setIsRumorFlag(String isRumorFlag) {
        this.isRumorFlag = isRumorFlag;
    }

    public void setColumnFlag(String columnFlag) {
        this.columnFlag = columnFlag;
    }




}

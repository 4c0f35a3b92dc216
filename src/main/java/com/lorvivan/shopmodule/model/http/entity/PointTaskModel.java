/*
 * Holds one task entry, the element type of PointTaskListModel, in eleven String fields, each with
 * a plain getter and setter. The class holds no logic. Because every field is text, callers
 * compare or parse values such as hasComplete, taskScore and delFlag themselves.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class PointTaskModel {
    /**
     * url : null
     * crteTime : 2019-05-27 16:13:51
     * hasComplete : true
     * doneIcon : 关注微信公众号
     * taskDscr : 关注微信公众号
     * taskInfoId : 326092178063163394
     * taskIcon :
     * delFlag : 0
     * taskScore : 100
     * updtTime :
     * taskType : 功能类
     */

    private String url;
    private String crteTime;
    /**
     * hasComplete is a String, not a boolean. Testing it means comparing it with text such as the
     * sample's true, and it is null before it is set.
     */
    private String hasComplete;
    private String doneIcon;
    private String taskDscr;
    private String taskInfoId;
    private String taskIcon;
    private String delFlag;
    /**
     * taskScore is text, so a value like the sample's 100 must be parsed before it is summed with
     * other scores.
     */
    private String taskScore;
    private String updtTime;
    /**
     * taskType is held as free text, as in the sample. The class does not compare it to a fixed
     * set of values.
     */
    private String taskType;


    public String getCrteTime() {
        return crteTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDoneIcon() {
        return doneIcon;
    }

    public String getHasComplete() {
        return hasComplete;
    }

    public String getTaskDscr() {
        return taskDscr;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public String getTaskInfoId() {
        return taskInfoId;
    }

    public String getTaskScore() {
        return taskScore;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUpdtTime() {
        return updtTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCrteTime(String crteTime) {
        this.crteTime = crteTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDoneIcon(String doneIcon) {
        this.doneIcon = doneIcon;
    }

    public void setHasComplete(String hasComplete) {
        this.hasComplete = hasComplete;
    }

    public void setTaskDscr(String taskDscr) {
        this.taskDscr = taskDscr;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskInfoId(String taskInfoId) {
        this.taskInfoId = taskInfoId;
    }

    public void setTaskScore(String taskScore) {
        this.taskScore = taskScore;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUpdtTime(String updtTime) {
        this.updtTime = updtTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds one page of recruitment results: paging counts plus a list of RecruitmentModel entries.
 * Each entry carries a job's post, wage, place and contact fields and a list of LabelList tags.
 * Every class here is a plain holder whose accessors only read or write one field.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class RecruitmentListModel {


    /**
     * total : 223
     * pages : 23
     * pageSize : 10
     * pageNum : 1
     */

    private int total;
    /**
     * pages is stored, not computed from total and pageSize. In the sample, 223 results at 10 per
     * page give 23 pages when rounded up, which matches the stored value.
     */
    private int pages;
    private int pageSize;
    /**
     * pageNum is 1 in the sample, meaning the first page. The class does not compare it with
     * pages.
     */
    private int pageNum;
    /**
     * list is returned as stored and may be null until set, so callers must check it before
     * iterating.
     */
    private List<RecruitmentModel> list;

    public List<RecruitmentModel> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RecruitmentModel> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One job entry, with every field a String. Wages such as the sample's wagesMin 5000 and
     * wagesMax 6000 must be parsed before they are compared as numbers. Compared as text, values
     * of different lengths can sort in the wrong order.
     */
    public static class RecruitmentModel {
        /**
         * id : 340298332629930496
         * workDetails : 2222
         * postName : 4444
         * wagesMax : 6000
         * workPlaceArea : 440304
         * wagesMonth : 3
         * workExperience : 1-3年
         * cityName : 深圳市
         * wagesMin : 5000
         */

        private String areaAddress;
        private String id;
        private String wechatImg;
        private String workDetails;
        private String postName;
        private String wagesMax;
        /**
         * workPlaceArea is a String, so a digit-only value like the sample's 440304 keeps any
         * leading zeros. It is set separately from cityName, and the two are never checked against
         * each other.
         */
        private String workPlaceArea;
        private String wagesMonth;
        private String education;
        private String companyName;
        private String linkmanWechatNum;
        /**
         * The linkman contact fields are separate strings stored without any format check.
         */
        private String linkman;
        private String workExperience;
        private String cityName;
        private String wagesMin;
        private String linkmanPhone;

        /**
         * These are the job's tags. The getter hands back the stored list itself, so it is null
         * until set and a caller's changes are seen here.
         */
        private List<LabelList> labelDTOList;

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEducation() {
            return education;
        }

        public String getId() {
            return id;
        }

        public List<LabelList> getLabelDTOList() {
            return labelDTOList;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public String getLinkmanWechatNum() {
            return linkmanWechatNum;
        }

        public String getPostName() {
            return postName;
        }

        public String getWagesMax() {
            return wagesMax;
        }

        public String getWagesMin() {
            return wagesMin;
        }

        public String getWagesMonth() {
            return wagesMonth;
        }

        public String getWechatImg() {
            return wechatImg;
        }

        public String getWorkDetails() {
            return workDetails;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public String getWorkPlaceArea() {
            return workPlaceArea;
        }

        public void setAreaAddress(String areaAddress) {
            this.areaAddress = areaAddress;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelDTOList(List<LabelList> labelDTOList) {
            this.labelDTOList = labelDTOList;
        }


        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLinkmanPhone(String linkmanPhone) {
            this.linkmanPhone = linkmanPhone;
        }

        public void setLinkmanWechatNum(String linkmanWechatNum) {
            this.linkmanWechatNum = linkmanWechatNum;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setWagesMax(String wagesMax) {
            this.wagesMax = wagesMax;
        }

        public void setWagesMin(String wagesMin) {
            this.wagesMin = wagesMin;
        }

        public void setWagesMonth(String wagesMonth) {
            this.wagesMonth = wagesMonth;
        }

        public void setWechatImg(String wechatImg) {
            this.wechatImg = wechatImg;
        }

        public void setWorkDetails(String workDetails) {
            this.workDetails = workDetails;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public void setWorkPlaceArea(String workPlaceArea) {
            this.workPlaceArea = workPlaceArea;
        }
    }



        /**
         * This class is nested directly in RecruitmentListModel, not in RecruitmentModel, so other
         * code refers to it as RecruitmentListModel.LabelList. Its one field, labelName, is read
         * and written through getLabelNamel and setLabelNamel.
         */
        public static class LabelList {
            private String  labelName;

            public String getLabelNamel() {
                return labelName;
            }

            public void setLabelNamel(String labelName) {
                this.labelName = labelName;
            }


        }



}

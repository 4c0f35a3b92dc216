/*
 * Holds a list of NewsModel items plus one string, randStr. Both stay null until their setters
 * run, and the list is stored as given.
 */
package com.lorvivan.newsmodule.model.http.entity;

import java.util.List;

public class LatestNewsModel {

    private List<NewsModel> artiDTOList;

    private String randStr;

    public List<NewsModel> getArtiDTOList() {
        return artiDTOList;
    }

    public String getRandStr() {
        return randStr;
    }

    public void setArtiDTOList(List<NewsModel> artiDTOList) {
        this.artiDTOList = artiDTOList;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }
}

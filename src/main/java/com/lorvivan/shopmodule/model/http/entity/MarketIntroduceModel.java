package com.lorvivan.shopmodule.model.http.entity;

/**
 * The market's introduction text (a mall API answer): the usage steps come as result, the notes
 * as data, both HTML.
 */
public class MarketIntroduceModel {
    private String result;
    private String data;

    public String getResult() {
        return result;
    }

    public String getData() {
        return data;
    }
}

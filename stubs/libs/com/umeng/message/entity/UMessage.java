package com.umeng.message.entity;

import org.json.JSONObject;

/** Stand-in: a push message, read from its JSON. */
public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String url;
    private final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        JSONObject src = body != null ? body : json;
        title = src.optString("title");
        text = src.optString("text");
        ticker = src.optString("ticker");
        url = src.optString("url");
    }

    public JSONObject getRaw() {
        return raw;
    }
}

package com.lorvivan.usermodule.model.http.entity.quanyi;

import java.util.List;

/**
 * One group of preferential-treatment policies (优待): its icon and its titled sections.
 */
public class YouDaiInfo {
    private int resId;
    private String title;
    private List<Content> content;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /** A titled section: the policy lines under one age band. */
    public static class Content {
        private String title;
        private List<String> desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getDesc() {
            return desc;
        }

        public void setDesc(List<String> desc) {
            this.desc = desc;
        }
    }
}

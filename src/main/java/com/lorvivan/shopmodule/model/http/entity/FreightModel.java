/*
 * Carries shipping-cost data: an integer flag, a postage amount as text, and a list of templates
 * that each hold only a first-price string.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class FreightModel {

    /**
     * isPostage is a plain int that defaults to 0, and this code attaches no meaning to any
     * particular value.
     */
    private int isPostage;
    private String postage;
    private List<TemplateModel> templates;


    public int getIsPostage() {
        return isPostage;
    }

    public String getPostage() {
        return postage;
    }

    public List<TemplateModel> getTemplates() {
        return templates;
    }

    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setTemplates(List<TemplateModel> templates) {
        this.templates = templates;
    }

    /**
     * Static nested, so it can be created without a FreightModel instance.
     */
    public static class TemplateModel {

        public String getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(String firstPrice) {
            this.firstPrice = firstPrice;
        }

        private String firstPrice;
    }
}

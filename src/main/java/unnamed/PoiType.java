/*
 * Lists the point-of-interest categories offered for search. Each constant carries a display
 * label, a keywords string whose terms are joined by '|', and a result value. In every constant
 * the label and the value hold the same text. getDefaultTypes gives the categories in the order
 * shown, and lookupValue maps a keywords string back to its category's value.
 */
package unnamed;

public enum PoiType {

    /**
     * Its keywords combine terms that also appear under the narrower categories below, so one
     * query can cover several of them.
     */
    POI_ALL_TYPE("全部", "商场|便民商店/便利店|家电电子卖场|超级市场|专卖店|餐饮服务|风景名胜|医疗保健服务|医药保健销售店|住宿服务|政府机构及社会团体", "全部"),
    POI_HELP_MEALS_TYPE("助餐点", "助餐点", "助餐点"),
    POI_DAY_CARE_TYPE("日间照料", "日间照料", "日间照料"),
    POI_SUPER_MARKET_TYPE("商超", "商场|便民商店/便利店|家电电子卖场|超级市场|专卖店", "商超"),
    POI_FOOD_TYPE("美食", "餐饮服务", "美食"),
    POI_SCENE_TYPE("景点", "风景名胜", "景点"),
    POI_HOSPITAL_TYPE("医院", "医疗保健服务场所|综合医院|专科医院|诊所|急救中心|疾病预防机构", "医院"),
    POI_PHARMACY_TYPE("药店", "医药保健销售店", "药店"),
    POI_ACCOMMODATION_TYPE("住宿", "住宿服务", "住宿"),
    POI_GOVERNMENT_TYPE("政务服务", "政府机构及社会团体", "政务服务"),
    POI_NURSE_HOME_TYPE("养老院", "养老院", "养老院"),
    POI_SOCIAL_SERVICE_TYPE("社会服务", "社会服务", "社会服务");


    public String label;
    public String keywords;
    public String value;

    PoiType(String label, String keywords, String value) {
        this.label = label;
        this.keywords = keywords;
        this.value = value;
    }

    /**
     * Returns a new array holding all twelve constants in declaration order, so a caller may
     * reorder or change it without affecting other callers.
     */
    public static PoiType[] getDefaultTypes() {
        return new PoiType[]{POI_ALL_TYPE, POI_HELP_MEALS_TYPE, POI_DAY_CARE_TYPE,
                POI_SUPER_MARKET_TYPE, POI_FOOD_TYPE, POI_SCENE_TYPE,
                POI_HOSPITAL_TYPE, POI_PHARMACY_TYPE, POI_ACCOMMODATION_TYPE,
                POI_GOVERNMENT_TYPE, POI_NURSE_HOME_TYPE, POI_SOCIAL_SERVICE_TYPE};
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the whole keywords string, not a single '|' term: "餐饮服务" gives "美食", but "综合医院"
     * alone gives "". Checks run in declaration order. The result does not depend on the constant
     * it is called on. A null or unmatched keyword returns "".
     */
    public String lookupValue(String keyword){

        if(POI_ALL_TYPE.getKeywords().equals(keyword)){
            return POI_ALL_TYPE.getValue();
        }else if(POI_HELP_MEALS_TYPE.getKeywords().equals(keyword)){
            return POI_HELP_MEALS_TYPE.getValue();
        }else if(POI_DAY_CARE_TYPE.getKeywords().equals(keyword)){
            return POI_DAY_CARE_TYPE.getValue();
        }else if(POI_SUPER_MARKET_TYPE.getKeywords().equals(keyword)){
            return POI_SUPER_MARKET_TYPE.getValue();
        }else if(POI_FOOD_TYPE.getKeywords().equals(keyword)){
            return POI_FOOD_TYPE.getValue();
        }else if(POI_SCENE_TYPE.getKeywords().equals(keyword)){
            return POI_SCENE_TYPE.getValue();
        }else if(POI_HOSPITAL_TYPE.getKeywords().equals(keyword)){
            return POI_HOSPITAL_TYPE.getValue();
        }else if(POI_PHARMACY_TYPE.getKeywords().equals(keyword)){
            return POI_PHARMACY_TYPE.getValue();
        }else if(POI_ACCOMMODATION_TYPE.getKeywords().equals(keyword)){
            return POI_ACCOMMODATION_TYPE.getValue();
        }else if(POI_GOVERNMENT_TYPE.getKeywords().equals(keyword)){
            return POI_GOVERNMENT_TYPE.getValue();
        }else if(POI_NURSE_HOME_TYPE.getKeywords().equals(keyword)){
            return POI_NURSE_HOME_TYPE.getValue();
        }
        return "";
    }
}

/*
 * Holds one home menu entry. authFlag is an int that defaults to 0, and typeFlag is a String meant
 * to be compared with the MenuType constants. The class only stores values and does no checks.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class HomeMenuModel {
    /**
     * authFlag is a primitive int, so an entry that never had it set reads 0, not null.
     */
    private int authFlag;
    private String iconName;
    private String iconUrl;
    private String id;
    /**
     * typeFlag is a String, so it must be compared with MenuType values using equals, not ==.
     */
    private String typeFlag;

    public int getAuthFlag() {
        return authFlag;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * Fields declared in an annotation type are implicitly public static final, so MenuType works
     * here only as a holder for the String codes "1" to "4".
     */
    public @interface MenuType{
        String DOCTOR = "1";//医
        String FOOD = "2";//食
        String INSURANCE = "3";//保
        String HOTEL = "4";//住
    }
}

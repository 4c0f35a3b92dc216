package unnamed;

/**
 * An option of a picker list (refund reason, goods state, city, meal, weekday): the text shown, its
 * code and whether it is selected.
 */
public class RefundOption {
    private String name;
    private String code;
    private boolean selected;

    public RefundOption() {
    }

    public RefundOption(String name) {
        this.name = name;
    }

    public RefundOption(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public RefundOption(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text shown, as getName. */
    public String getLabel() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The code, as getCode. */
    public String getValue() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

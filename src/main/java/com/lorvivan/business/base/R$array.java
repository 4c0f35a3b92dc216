/*
 * Gives integer identifiers for Android array resources, such as week, month and festival name
 * lists, so code can load an array by its field name.
 */
package com.lorvivan.business.base;

public final class R$array {
    public static final int branch_integer_array = 2130903040;
    public static final int branch_string_array = 2130903041;
    public static final int business_month_array = 2130903042;
    public static final int business_week_array = 2130903043;
    public static final int indexable_letter = 2130903044;
    public static final int lunar_first_of_month = 2130903045;
    public static final int lunar_str = 2130903046;
    /**
     * The sequence skips 2130903047, so month_string_array follows lunar_str (2130903046) at
     * 2130903048.
     */
    public static final int month_string_array = 2130903048;
    public static final int solar_festival = 2130903049;
    public static final int solar_term = 2130903050;
    public static final int special_festivals = 2130903051;
    public static final int tradition_festival = 2130903052;
    public static final int trunk_integer_array = 2130903053;
    public static final int trunk_string_array = 2130903054;
    public static final int week_string_array = 2130903055;
    public static final int year_view_week_string_array = 2130903056;
}

/*
 * Loads two string arrays from resources into static fields once. init returns early when
 * trunkNames is already set, so later calls keep the first load.
 */
package unnamed;

import android.content.Context;

import com.haibin.calendarview.R;

public final class RegionStringArrays {
    public static String[] trunkNames, branchNames;

    public static void init(Context context) {
        if (trunkNames != null) {
            return;
        }
        trunkNames = context.getResources().getStringArray(R.array.trunk_string_array);
        branchNames = context.getResources().getStringArray(R.array.branch_string_array);
    }
}

/*
 * Builds the map screens' filter drop-downs by inflating a layout, wiring its lists or buttons,
 * and wrapping the view in one common PopupWindow setup. The caller owns the adapters and the
 * listener, so what a selection does is decided outside this class. The windows are returned
 * unshown, and the caller anchors and shows them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.DistanceAdapter;
import com.lorvivan.mapmodule.adapter.DistanceAreaAdapter;
import com.lorvivan.mapmodule.adapter.TypeSelectAdapter;

/**
 * The map screens' filter drop-downs: all types, distance/district, and discount/service.
 */
public final class PopupHelper {
    private PopupHelper() {
    }

    /** A grid of the type names. */
    public static PopupWindow createTypePopup(Activity activity, TypeSelectAdapter adapter) {
        View view = LayoutInflater.from(activity).inflate(R.layout.map_popup_type_select, null);
        RecyclerView list = view.findViewById(R.id.rv_list);
        // Four type names per row.
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(adapter);
        return popup(view);
    }

    /** Preset distances, and the city's districts when an area adapter is given. */
    public static PopupWindow createDistancePopup(Activity activity, DistanceAdapter distanceAdapter, DistanceAreaAdapter areaAdapter, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.map_popup_distance, null);
        RecyclerView distances = view.findViewById(R.id.rv_distance);
        distances.setLayoutManager(new GridLayoutManager(activity, 4));
        distances.setAdapter(distanceAdapter);
        RecyclerView areas = view.findViewById(R.id.rv_area);
        // Without an area adapter, the district list and its title are hidden, which leaves only
        // the distances.
        if (areaAdapter != null) {
            areas.setLayoutManager(new GridLayoutManager(activity, 4));
            areas.setAdapter(areaAdapter);
        } else {
            areas.setVisibility(View.GONE);
            view.findViewById(R.id.tv_area_title).setVisibility(View.GONE);
        }
        return popup(view);
    }

    /** Discount/service options; every option, reset and confirm go to the listener. */
    public static PopupWindow createDiscountPopup(Activity activity, TextView anchorText, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.map_popup_discount, null);
        // One listener gets the clicks of all four views, so it has to tell them apart by view id.
        int[] ids = {R.id.tv_discount_1, R.id.tv_discount_2, R.id.tv_reset, R.id.tv_confirm};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(listener);
        }
        return popup(view);
    }

    private static PopupWindow popup(View view) {
        // Full width and content height; focusable (true), so the window takes touches and the
        // back key while it is open.
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside can dismiss the window; white fills
        // behind the content.
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        window.setOutsideTouchable(true);
        return window;
    }
}

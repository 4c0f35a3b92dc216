/*
 * Gives AMap a custom info window for a marker: one text view holding the marker's title, with its
 * snippet on a second line when the snippet is non-empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lorvivan.mapmodule.R;

/**
 * The health-check place's info window: its name and address over the marker.
 */
public class InfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public InfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_layout_info_window, null);
        TextView title = view.findViewById(R.id.map_tv_title);
        String snippet = marker.getSnippet();
        title.setText(snippet == null || snippet.isEmpty() ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow returns a view for every marker, so no separate contents view is supplied.
        return null;
    }
}

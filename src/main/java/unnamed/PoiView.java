/*
 * Callback that receives a list of AMap POI search results for display.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public interface PoiView extends BaseView
{
    void showPoiList(ArrayList<PoiItem> poiItems);
}

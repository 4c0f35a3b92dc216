/*
 * Checks the around-search screen reached from a place's detail page. Its hint names the place. At
 * the first distance it shows "暂无数据", and after "1000米" is picked from the distance drop-down it
 * lists a nearby place. The detail page is opened with an organisation from the map backend's
 * state, plus the user's point and a city code.
 */
package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;
import stub.backend.MapEndpoints;

/**
 * Searching around a place from its details: nothing within the first 200 m, the places
 * within 1000 m once that distance is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAroundSearchActivityTest {

    @Test
    public void widerDistanceFindsThePlacesAround() {
        MapTests.grantLocation();
        backend();
        // A GSON round trip turns the stored organisation into the parcelable OrgModel the detail
        // page takes.
        OrgModel org = Backend.GSON.fromJson(Backend.GSON.toJson(MapEndpoints.state().byId("dbf6be2894f04630b1255f8b4c5f0ccc")), OrgModel.class);
        Bundle extras = new Bundle();
        extras.putParcelable("orgDetail", org);
        // "MyPoint" is the user's own location, passed along with the place.
        extras.putParcelable("MyPoint", new LatLng(39.9087, 116.3975));
        extras.putString("cityCode", "010");
        Activity detail = MapTests.open("/map/mapDetail", extras);
        MapTests.tap(detail.getWindow().getDecorView(), "周边");
        // The detail page starts the search for a result, so its intent is taken from the
        // started-for-result queue.
        MapAroundSearchActivity around = (MapAroundSearchActivity) MapTests.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        assertTrue(((TextView) around.findViewById(R.id.map_et_search)).getHint().toString().contains("东城体检中心"));
        // At the starting distance nothing is found near the place.
        MapTests.waitFor(around, "暂无数据");
        assertFalse(MapTests.shows(around, "北京饭店"));

        around.findViewById(R.id.tv_area_distance).performClick();
        View popup = around.distancePopup.getContentView();
        // The drop-down is laid out as the window manager would.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        MapTests.tap(popup, "1000米");
        // Lets the new search at the wider distance run before its result is waited for.
        MapTests.idleFor(2000);
        MapTests.waitFor(around, "北京饭店");
    }
}

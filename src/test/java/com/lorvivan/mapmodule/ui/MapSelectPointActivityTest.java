package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorvivan.mapmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a point: the places around the map centre follow the map as it is dragged; a
 * chosen place moves the map there.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSelectPointActivityTest {

    @Test
    public void placesFollowTheMapAndAPlaceIsChosen() {
        MapTests.grantLocation();
        MapSelectPointActivity select = (MapSelectPointActivity) MapTests.open("/map/mapSelect", null);
        MapTests.waitFor(select, "[位置]");
        MapTests.waitFor(select, "故宫博物院");

        // The user drags the map to Haidian.
        select.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(39.983, 116.316)));
        MapTests.waitFor(select, "海淀医院");

        MapTests.tap(select.findViewById(R.id.rv_address_poi), "海淀医院");
        until(() -> select.aMap.getCameraPosition().target.latitude == 39.983021, 5000);
        assertEquals(116.316012, select.aMap.getCameraPosition().target.longitude, 1e-9);
    }
}

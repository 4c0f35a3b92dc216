/*
 * Walks the check-place list, opened by route, from its phone booking to the detail screen and
 * then to the map screen, starting each next screen by hand from the intent the previous one
 * fired.
 */
package com.lorvivan.mapmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvivan.mapmodule.ui.quanyi.MapQYDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The health-check place the server names, with its distance and specialty, booked by
 * phone, then its details and its place on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapQYListActivityTest {

    @Test
    public void listsTheCheckPlaceAndBooksByPhone() {
        MapTests.grantLocation();
        Activity list = MapTests.open("/map/mapHospital", null);
        MapTests.waitFor(list, "东城体检中心");
        MapTests.waitFor(list, "特色科室:老年病科");
        assertTrue(MapTests.shows(list, "预约体检"));

        // Booking opens a dialog listing phone numbers, read back as the latest dialog.
        MapTests.tap(list.getWindow().getDecorView(), "预约");
        Dialog numbers = ShadowDialog.getLatestDialog();
        MapTests.tap(numbers.getWindow().getDecorView(), "010-65110005");
        Intent dial = shadowOf(list).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65110005", dial.getDataString());

        MapTests.tap(list.getWindow().getDecorView(), "东城体检中心");
        Activity detail = MapTests.start(shadowOf(list).getNextStartedActivity());
        MapTests.waitFor(detail, "老年人健康体检，可预约。");
        MapTests.tap(detail.getWindow().getDecorView(), "地图");
        // The cast reaches the screen's aMap field, so the marker's info window can be read.
        MapQYDetailActivity onMap = (MapQYDetailActivity) MapTests.start(shadowOf(detail).getNextStartedActivity());
        MapTests.waitFor(onMap, "东城体检中心");
        // The info window is a TextView whose text begins with the place name.
        assertTrue(String.valueOf(((TextView) onMap.aMap.getInfoWindow()).getText()).startsWith("东城体检中心"));
    }
}

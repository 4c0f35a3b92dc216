package com.lorvivan.mapmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * M7: the health-check place the server names, with its distance and specialty, booked by
 * phone.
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

        MapTests.tap(list.getWindow().getDecorView(), "预约");
        Dialog numbers = ShadowDialog.getLatestDialog();
        MapTests.tap(numbers.getWindow().getDecorView(), "010-65110005");
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65110005", dial.getDataString());
    }
}

/*
 * Drives the map main screen through three user paths, each opened by route through MapTests and
 * checked both on screen and against the requests the stub backend recorded. Two tests grant
 * location first. The refused-location test grants nothing, so the screen's authorization dialog
 * appears and must be cancelled before results load around the cached city. The keyword test hands
 * the search screen's result back to the map by hand, and only then can the map report that
 * nothing was found.
 */
package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorvivan.mapmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHelper;

/**
 * The map main screen finds service places around the user (the app's organisations and
 * AMap's places) and filters them by type; a refused location falls back to the cached city; a
 * keyword nobody matches ends in "nothing found".
 */
@RunWith(RobolectricTestRunner.class)
public class MapMainActivityTest {

    @Test
    public void findsPlacesAroundAndFiltersByType() {
        MapTests.grantLocation();
        Activity map = MapTests.open("/map/main", null);
        // Waiting for one place from the unfiltered list proves the first nearby search has
        // returned before anything else is checked.
        MapTests.waitFor(map, "东华门社区养老助餐点");
        assertTrue(MapTests.shows(map, "北京饭店"));
        // The social-service station is left out of the map.
        assertFalse(MapTests.shows(map, "东四社会服务站"));

        // Tapping a type in the bottom list runs the nearby search again for that type.
        MapTests.tap(map.findViewById(R.id.rv_bottom), "医院");
        MapTests.waitFor(map, "东城体检中心");
        MapTests.waitFor(map, "北京协和医院");
        // The earlier results vanish only once the filtered search lands, so this polls for up to
        // 8000 ms instead of asserting at once.
        until(() -> !MapTests.shows(map, "东华门社区养老助餐点"), 8000);
        // The last recorded request must carry the chosen type as orgOfficeType, which ties the
        // filtered list to what was asked of the server.
        assertTrue(backend().lastCall("eac/orgOffice/getNearOrgOfficeList").data().get("orgOfficeType").getAsString().equals("医院"));
    }

    @Test
    public void refusedLocationSearchesAroundTheCachedCity() {
        // A bare activity is built only to give the prefs helper a context to write the cache
        // before the map opens.
        Activity home = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // What the home page caches when it gets no location: Beijing.
        PrefsHelper.setCityCache(home, "北京市");
        PrefsHelper.setCityCodeCache(home, "110100");
        PrefsHelper.setCityLatLngCache(home, "{\"latitude\":39.9042,\"longitude\":116.4074}");
        Activity map = MapTests.open("/map/main", null);
        // No permission was granted in this test, so opening the map raises the authorization
        // dialog, which is read here as the latest dialog shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(MapTests.find(ask.getWindow().getDecorView(), "申请授权") != null);
        MapTests.tap(ask.getWindow().getDecorView(), "取消");
        MapTests.waitFor(map, "东华门社区养老助餐点");
        // The request latitude equals the cached 39.9042, so the search was centred on the cached
        // city and not on a device fix.
        assertTrue(backend().lastCall("eac/orgOffice/getNearOrgOfficeList").data().get("orgOfficeLat").getAsDouble() == 39.9042);
    }

    @Test
    public void keywordWithoutMatchEndsInNothingFound() {
        MapTests.grantLocation();
        Activity map = MapTests.open("/map/main", null);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        map.findViewById(R.id.map_et_search).performClick();
        // The search screen is started for a result, and its intent is kept so the result can be
        // handed back below.
        Intent toSearch = shadowOf(map).getNextStartedActivityForResult().intent;
        Activity search = MapTests.start(toSearch);
        EditText box = search.findViewById(R.id.map_et_search);
        box.setText("火星基地");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting from the keyboard's search action finishes the search screen at once.
        assertTrue(search.isFinishing());
        // Robolectric does not deliver a finished screen's result to its caller by itself, so the
        // result code and intent are passed back by hand.
        shadowOf(map).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        until(() -> toastShown("抱歉，没有找到地点信息"), 10000);
    }
}

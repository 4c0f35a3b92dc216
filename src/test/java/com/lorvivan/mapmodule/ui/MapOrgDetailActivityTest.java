/*
 * Follows a place from the map into its detail screen, then on to the share chooser and the photo
 * grid, checking each step against the stub backend. The first test calls MapTests.signIn before
 * any tap, so pressing favourite sends the save request. The second test opens the detail route
 * directly with the extras the map would pass and stays signed out, so favourite leads to the
 * login screen instead.
 */
package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lorvivan.usermodule.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;
import stub.backend.MapEndpoints;

/**
 * From a place's card on the map to its details: the introduction, the photos, keeping it as
 * a favourite (signed in only) and sharing its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MapOrgDetailActivityTest {

    @Test
    public void detailsPhotosFavouriteAndShare() {
        MapTests.grantLocation();
        Activity map = MapTests.open("/map/main", null);
        MapTests.signIn(map);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        MapTests.tap(map.findViewById(R.id.rv_bottom), "医院");
        MapTests.waitFor(map, "东城体检中心");
        // Tapping the card in the pager starts the detail screen for a result; its intent is taken
        // from the map and started by hand.
        MapTests.tap(map.findViewById(R.id.viewpager), "东城体检中心");
        Activity detail = MapTests.start(shadowOf(map).getNextStartedActivityForResult().intent);
        MapTests.waitFor(detail, "老年人健康体检，可预约。");
        assertTrue(MapTests.shows(detail, "性质：公立"));

        detail.findViewById(R.id.ll_collect).performClick();
        // requests() is checked with the api/ prefixed path, while lastCall below takes the path
        // without that prefix.
        until(() -> MapTests.shows(detail, "东城体检中心") && backend().requests().contains("api/nun/api/userCollect/saveCollect"), 8000);
        // The favourite is saved under the place's id, the same id that appears in the shared
        // link.
        assertEquals("dbf6be2894f04630b1255f8b4c5f0ccc", backend().lastCall("nun/api/userCollect/saveCollect").str("colId"));

        MapTests.tap(detail.getWindow().getDecorView(), "分享");
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("map/hospital-details/dbf6be2894f04630b1255f8b4c5f0ccc?isShare=1"));

        ((android.view.ViewGroup) detail.findViewById(R.id.viewpager)).getChildAt(0).performClick();
        // The photo screen's intent is read from the application's list of started activities, not
        // from the detail screen's list.
        Activity photos = MapTests.start(shadowOf(MapTests.app()).getNextStartedActivity());
        RecyclerView grid = photos.findViewById(R.id.rv_list);
        // The grid fills after a load, so this waits until both of the place's photos are bound.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2, 5000);
    }

    @Test
    public void favouriteAsksToSignInFirst() {
        MapTests.grantLocation();
        // Clearing first means the final check sees only the requests made by this test.
        backend().clearRequests();
        Bundle extras = new Bundle();
        // Serializing the stub's stored record and reading it back as OrgModel gives the
        // parcelable detail that the screen expects under orgDetail.
        extras.putParcelable("orgDetail", Backend.GSON.fromJson(Backend.GSON.toJson(MapEndpoints.state().byId("dbf6be2894f04630b1255f8b4c5f0ccc")), OrgModel.class));
        // MyPoint carries the user's position, which the detail screen would otherwise receive
        // from the map.
        extras.putParcelable("MyPoint", new LatLng(39.9087, 116.3975));
        Activity detail = MapTests.open("/map/mapDetail", extras);
        detail.findViewById(R.id.ll_collect).performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Being sent to login must not also send the favourite request.
        assertFalse(backend().requests().contains("api/nun/api/userCollect/saveCollect"));
    }
}

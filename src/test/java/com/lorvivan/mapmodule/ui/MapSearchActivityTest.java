package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.mapmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M4: the keyword search from the map: hot words, typing shows the matching places, the chosen
 * one returns to the map and enters the history; voice input opens the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {

    @Test
    public void hotWordsTypedKeywordPickAndHistory() {
        MapTests.grantLocation();
        Activity map = MapTests.open("/map/main", null);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        map.findViewById(R.id.map_et_search).performClick();
        Intent toSearch = shadowOf(map).getNextStartedActivityForResult().intent;
        Activity search = MapTests.start(toSearch);
        MapTests.waitFor(search, "体检中心");
        assertTrue(MapTests.shows(search, "热门搜索"));

        ((EditText) search.findViewById(R.id.map_et_search)).setText("体检");
        MapTests.waitFor(search, "东城体检中心");
        MapTests.tap(search.findViewById(R.id.rv_list), "东城体检中心");
        assertEquals(101, shadowOf(search).getResultCode());
        shadowOf(map).receiveResult(toSearch, 101, shadowOf(search).getResultIntent());
        until(() -> "东城体检中心".contentEquals(((android.widget.TextView) map.findViewById(R.id.map_et_search)).getText()), 5000);

        map.findViewById(R.id.map_et_search).performClick();
        Activity again = MapTests.start(shadowOf(map).getNextStartedActivityForResult().intent);
        MapTests.waitFor(again, "历史搜索");
        assertTrue(MapTests.shows(again, "东城体检中心"));
    }

    @Test
    public void voiceInputOpensTheRecorder() {
        MapTests.grantLocation();
        shadowOf(MapTests.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity map = MapTests.open("/map/main", null);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        map.findViewById(R.id.map_ic_voice).performClick();
        Activity search = MapTests.start(shadowOf(map).getNextStartedActivityForResult().intent);
        until(() -> ((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("dialog") != null, 5000);
    }
}

/*
 * Covers the map's keyword search screen, which each test reaches by a click on the map that
 * starts search for a result. The first test types, picks a match, returns to the map, then
 * reopens search to find the pick in the history. The two voice tests share voiceSearch. One
 * grants the microphone and storage permissions and speaks samples through the fake microphone
 * while touch holds the mic view down; the other refuses the microphone through the permission
 * fragment.
 */
package com.lorvivan.mapmodule.ui;

import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.mapmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import cn.gov.melnevia.nepsp.Microphone;
import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.VoiceEndpoints;

/**
 * The keyword search from the map: hot words, typing shows the matching places, the chosen
 * one returns to the map and enters the history; a spoken keyword searches.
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
        // A hot word appears before anything is typed, so the hot list loads when the screen
        // opens.
        MapTests.waitFor(search, "体检中心");
        assertTrue(MapTests.shows(search, "热门搜索"));

        ((EditText) search.findViewById(R.id.map_et_search)).setText("体检");
        // Setting the text alone brings up matching places; no submit is needed.
        MapTests.waitFor(search, "东城体检中心");
        MapTests.tap(search.findViewById(R.id.rv_list), "东城体检中心");
        // Picking a match finishes search with result code 101, which is fed to the map below.
        assertEquals(101, shadowOf(search).getResultCode());
        shadowOf(map).receiveResult(toSearch, 101, shadowOf(search).getResultIntent());
        // The map's search field takes the picked name once the map handles the result.
        until(() -> "东城体检中心".contentEquals(((android.widget.TextView) map.findViewById(R.id.map_et_search)).getText()), 5000);

        map.findViewById(R.id.map_et_search).performClick();
        Activity again = MapTests.start(shadowOf(map).getNextStartedActivityForResult().intent);
        // Reopening search shows the history heading, and the earlier pick is listed under it.
        MapTests.waitFor(again, "历史搜索");
        assertTrue(MapTests.shows(again, "东城体检中心"));
    }

    /** Held down, the recorder dialog records what is said; its text becomes the search. */
    @Test
    public void spokenKeywordSearches() {
        short[] pcm = Microphone.utterance(2, 5000);
        // The stub voice endpoint is told to recognise exactly these samples as the keyword.
        VoiceEndpoints.voice(TestSupport.backend()).say(pcm, "体检");
        MapTests.grantLocation();
        shadowOf(MapTests.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity search = voiceSearch();
        // The recorder is a dialog fragment tagged dialog; once it exists, the mic view is looked
        // up in the latest dialog.
        until(() -> ((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("dialog") != null, 5000);
        View mic = ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_ic_voice);
        // speak feeds the samples to the fake microphone and returns a counter of how many have
        // been read.
        AtomicInteger heard = Microphone.speak(pcm);
        touch(mic, MotionEvent.ACTION_DOWN);
        // Releasing early would cut the recording short, so the press lasts until the counter
        // reaches the sample count.
        until(() -> heard.get() == pcm.length, 10000);
        touch(mic, MotionEvent.ACTION_UP);
        MapTests.waitFor(search, "东城体检中心");
        assertEquals("体检", ((EditText) search.findViewById(R.id.map_et_search)).getText().toString());
    }

    /** With the microphone refused, no recorder opens. */
    @Test
    public void refusedMicrophoneOpensNoRecorder() {
        MapTests.grantLocation();
        Activity search = voiceSearch();
        Fragment[] asking = new Fragment[1];
        // The fragment is stored through a one-slot array because the lambda can only write
        // through an effectively final holder.
        until(() -> (asking[0] = ((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("PermissionRequest")) != null, 5000);
        // A grant result of -1 is PERMISSION_DENIED, standing for the user refusing the
        // microphone.
        asking[0].onRequestPermissionsResult(42, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        // Idling 100 ms lets any posted reaction to the refusal run before the check that no
        // recorder fragment was added.
        MapTests.idleFor(100);
        assertNull(((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /**
     * Opens the map, waits for its first results, taps the voice icon and starts the search screen
     * it asks for.
     */
    private static Activity voiceSearch() {
        Activity map = MapTests.open("/map/main", null);
        MapTests.waitFor(map, "东华门社区养老助餐点");
        map.findViewById(R.id.map_ic_voice).performClick();
        return MapTests.start(shadowOf(map).getNextStartedActivityForResult().intent);
    }

    private static void touch(View v, int action) {
        // The event lands at the view's centre, so it falls inside the mic view's bounds.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }
}

/*
 * Reaches the voice assistant the way a user does, from the centre tab of the main page, and
 * drives it both by voice and by typed text. In the spoken case a generated utterance is
 * registered with the backend's voice endpoint along with the sentence it should be heard as. The
 * samples are fed through Microphone while the record button is held, and the test checks the
 * reply text and the settings screen that is started. Typed questions go through the send button.
 * Found services are opened by tapping the chat row that shows their name.
 */
package cn.gov.melnevia.nepsp.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.gov.melnevia.nepsp.activity.setting.FontSettingActivity;
import cn.gov.melnevia.nepsp.activity.setting.SettingActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import cn.gov.melnevia.nepsp.Microphone;
import cn.gov.melnevia.nepsp.R;
import stub.backend.VoiceEndpoints;

/**
 * The voice assistant from the centre tab: a spoken or typed question finds the services by
 * name and opens the one found; a question that finds nothing gets the assistant's apology.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentVoiceActivityTest {

    /** The assistant as the centre tab of the main page opens it. */
    static ActivityController<IntelligentVoiceActivity> open() {
        // The main activity closes when the try ends, but the voice controller built from the
        // intent it started is returned open, so the caller owns it and must close it.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, MainActivityTest.startToMain()).setup()) {
            MainActivityTest.tapTab(c.get(), 2);
            ActivityController<IntelligentVoiceActivity> voice = Robolectric.buildActivity(IntelligentVoiceActivity.class,
                    shadowOf(c.get().getApplication()).getNextStartedActivity()).setup();
            // Waits until the assistant's start-up content includes this entry before returning,
            // so callers begin on a loaded page.
            until(() -> texts(voice.get()).contains("字体设置"), 10000);
            return voice;
        }
    }

    static void touch(View v, int action) {
        // A synthetic event at the view's centre, with down time 0; only the action differs
        // between press and release.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** Taps the text view under root that shows text (or the row around it that takes taps). */
    static boolean tap(View root, String text) {
        // Depth-first search: the first TextView whose text equals text wins. From it the search
        // climbs to the nearest ancestor with a click listener, since the row may take the tap
        // instead of the label. If no ancestor has one, the climb stops at the topmost view and
        // clicks that.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            while (!root.hasOnClickListeners() && root.getParent() instanceof View) {
                root = (View) root.getParent();
            }
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void spokenQuestionOpensTheService() {
        short[] pcm = Microphone.utterance(1, 6000);
        VoiceEndpoints.voice(backend()).say(pcm, "打开字体设置");
        try (ActivityController<IntelligentVoiceActivity> c = open()) {
            IntelligentVoiceActivity voice = c.get();
            AtomicInteger heard = Microphone.speak(pcm);
            touch(voice.recordButton, MotionEvent.ACTION_DOWN);
            // The button is released only after Microphone reports that every sample was read, so
            // the whole registered utterance has been recorded.
            until(() -> heard.get() == pcm.length, 10000);
            touch(voice.recordButton, MotionEvent.ACTION_UP);
            until(() -> texts(voice).contains("正在为您打开字体设置..."), 10000);
            assertEquals(FontSettingActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());

            ((EditText) voice.findViewById(R.id.et_input)).setText("设置");
            voice.findViewById(R.id.iv_send).performClick();
            until(() -> voice.messages.size() == 4, 10000);
            // Advances the main looper by one second, so posts delayed by up to that long run
            // before the chat list is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            until(() -> texts(voice.chatList).contains("系统设置"), 10000);
            // Tapping the row that shows this name must start the system settings screen.
            tap(voice.chatList, "系统设置");
            assertEquals(SettingActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void questionThatFindsNothing() {
        try (ActivityController<IntelligentVoiceActivity> c = open()) {
            IntelligentVoiceActivity voice = c.get();
            ((EditText) voice.findViewById(R.id.et_input)).setText("今天天气怎么样");
            voice.findViewById(R.id.iv_send).performClick();
            until(() -> texts(voice).contains("对不起，我没有听懂您在说什么"), 10000);
        }
    }
}

/*
 * A chat-style assistant screen where the user can type text, tap a suggested tip, or hold a
 * button to record speech. Each input is added to the message list and sent to speechHelper.query.
 * Recorded audio goes to a cached WAV file, which recordCallback uploads unless cancelled; the
 * recognized text then follows the same path. speechHelper replies through the SpeechView methods.
 * onVoiceResult opens a single matched service at once or lists several, and showHotTips and
 * showSecondTips fill the two tip lists. The cancelled and recording flags are shared by the touch
 * listener, the record callback and onDestroy.
 */
package cn.gov.melnevia.nepsp.activity;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.adapter.VoiceListAdapter;
import cn.gov.melnevia.nepsp.adapter.VoiceTipAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;
import cn.gov.melnevia.nepsp.model.http.entity.VoiceListItemModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvivan.business.base.model.http.entity.DecordVoiceBean;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.widget.WaveView;
import com.lorvivan.facecommon.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.AudioRecorder;
import unnamed.FileUtils;
import unnamed.LoadingObserver;
import unnamed.Navigator;
import unnamed.PermissionHelper2;
import unnamed.RecordCallback;
import unnamed.SpeechApi;
import unnamed.SpeechHelper;
import unnamed.SpeechView;

@Route(path = "/ylz/intelligentVoice")
public class IntelligentVoiceActivity extends BaseDefaultActivity implements View.OnClickListener, SpeechView {

    public View emptyTipView;
    public RecyclerView chatList;
    public RecyclerView hotTipList;
    public RecyclerView secondTipList;

    public View refreshIcon;
    public View refreshText;

    public SpeechHelper speechHelper;
    public View backButton;
    /**
     * Only the live audio data and the finished file are handled; the other recorder events do
     * nothing here.
     */
    public RecordCallback recordCallback = new RecordCallback() {
        @Override
        public void onRecordStart(String path) {

        }

        @Override
        public void onAudioData(short[] raw, int readSize) {
            // Every 60th sample of the buffer goes to the wave view. With readSize 1000 that is
            // indices 0, 60, …, 960, which is 17 samples.
            for (int i = 0; i < readSize; i += 60) {
                //WaveView的方法，处理音频数据，显示麦克风声控
                waveView.addSample(raw[i]);
            }
        }

        @Override
        public void onVolumeChanged(int maxVolumeInGroup) {
        }

        @Override
        public void onRecordStop() {

        }

        @Override
        public void onRecordFile(String filePathName) {
            // cancelled is read only when the file arrives. A release outside the button, or
            // onDestroy during recording, therefore leads only to deletion.
            if (!cancelled) {
                // The audio is sent as Base64. The recognized text then goes through
                // addUserMessage exactly as typed text does. The file is deleted once the upload
                // succeeds or fails.
                SpeechApi.decodeVoice(IntelligentVoiceActivity.this, FileUtils.readFileAsBase64(new File(filePathName))).subscribe(new LoadingObserver<DecordVoiceBean>(IntelligentVoiceActivity.this, true) {
                    @Override
                    public void _onNext(DecordVoiceBean decordVoiceBean) {
                        addUserMessage(decordVoiceBean.getText());
                        FileUtils.deleteFileAt(filePathName);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(IntelligentVoiceActivity.this, e.getMessage());
                        FileUtils.deleteFileAt(filePathName);
                    }
                });
            } else {
                FileUtils.deleteFileAt(filePathName);
            }
        }

        @Override
        public void onRecordCancel() {

        }

        @Override
        public void onRecordError(int state, String message) {

        }
    };


    public VoiceTipAdapter hotTipAdapter;
    public VoiceTipAdapter secondTipAdapter;

    public AudioRecorder recorder;
    public AudioRecorder.RecordConfig recordConfig;
    public View recordButton;
    public WaveView waveView;
    public View sendButton;
    public ClearEditText inputEdit;

    /**
     * Cleared on each press. Set by a release outside the button, or by onDestroy while recording.
     */
    public boolean cancelled;
    /**
     * True from beginRecording to endRecording. While false, move events always show the stop icon
     * rather than the cancel hint.
     */
    public boolean recording;
    public View cancelHint;
    public View stopView;

    public Animation refreshAnimation;
    /**
     * messageAdapter is built over this same list, so new entries appear only after
     * refreshMessages notifies it.
     */
    public List<VoiceListItemModel> messages;
    public VoiceListAdapter messageAdapter;

    /**
     * A tapped tip's service name is sent exactly as if the user had typed it.
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        addUserMessage(hotTipAdapter.getItem(position).getRoutSerName());
    }

    private void onTipItemClick(BaseQuickAdapter adapter, View view, int position) {
        addUserMessage(secondTipAdapter.getItem(position).getRoutSerName());
    }

    /**
     * Any new row also hides the empty-input hint. The scroll runs 300 ms later, after the change
     * notification has been posted.
     */
    public final void refreshMessages() {
        messageAdapter.notifyDataSetChanged();
        if (emptyTipView.getVisibility() != View.GONE)
            emptyTipView.setVisibility(View.GONE);
        new Handler().postDelayed(() -> scrollToBottom(), 300);
    }

    private void scrollToBottom() {
        chatList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Every editor action sends the input and is consumed, whatever actionId is.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        sendInput();
        return true;
    }

    public final void sendInput() {
        String text = inputEdit.getText().toString();
        // Empty input is not sent. It reveals the empty-message view instead, which the next
        // refreshMessages hides again.
        if (TextUtils.isEmpty(text)) {
            emptyTipView.setVisibility(View.VISIBLE);
        } else {
            addUserMessage(text);
            inputEdit.setText("");
        }
    }

    /**
     * The user's row (type 0) is added without a refresh. It becomes visible together with the
     * reply, when refreshMessages runs.
     */
    public final void addUserMessage(String text) {
        messages.add(new VoiceListItemModel(text, 0, null));
        speechHelper.query(text);
    }

    @Override
    public void onRefreshDone(ApiException exception, boolean isSucceeded) {
        refreshIcon.clearAnimation();
        if (!isSucceeded) {
            AppUtils.showToast(this, exception.getMessage());
        }
    }

    @Override
    public int getActivityLayoutID() {
        // speechHelper is created during the layout lookup because initView already calls
        // setActive on it.
        initSpeechHelper();
        return R.layout.activity_intelligent_voice;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hotTipAdapter = new VoiceTipAdapter(null);
        secondTipAdapter = new VoiceTipAdapter(null);
        secondTipAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        hotTipAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        hotTipList.setAdapter(hotTipAdapter);
        secondTipList.setAdapter(secondTipAdapter);

        refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_refresh_loading);

        messages = new ArrayList<>();
        messageAdapter = new VoiceListAdapter(messages);
        chatList.setAdapter(messageAdapter);

        hotTipAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));
        secondTipAdapter.setOnItemClickListener((adapter, view, position) -> onTipItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        emptyTipView = findViewById(R.id.view_empty_message);
        stopView = findViewById(R.id.iv_stop);
        cancelHint = findViewById(R.id.tv_cancel_hint);
        recordButton = findViewById(R.id.btn_record);
        chatList = findViewById(R.id.rv_chat_list);
        waveView = findViewById(R.id.wv_wave);
        chatList.setLayoutManager(new LinearLayoutManager(this));

        hotTipList = findViewById(R.id.rv_hot_tips);
        secondTipList = findViewById(R.id.rv_second_tips);

        refreshIcon = findViewById(R.id.iv_refresh);
        refreshText = findViewById(R.id.tv_refresh);

        inputEdit = findViewById(R.id.et_input);
        sendButton = findViewById(R.id.iv_send);
        backButton = findViewById(R.id.iv_back);

        hotTipList.setLayoutManager(new FlexboxLayoutManager(this));
        secondTipList.setLayoutManager(new FlexboxLayoutManager(this));

        // The refresh button later passes false to the same method.
        speechHelper.setActive(true);

        initRecordTouch();

        PermissionHelper2.requestRecordAudioAndStoragePermissions(this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Throwable {
            }
        });
    }

    @Override
    public void setListeners() {
        refreshIcon.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        inputEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_refresh:
            case R.id.tv_refresh:
                // The spinning icon keeps running until showHotTips, showSecondTips, onRefreshDone
                // or hideRefreshAnimation clears it.
                refreshIcon.startAnimation(refreshAnimation);
                speechHelper.setActive(false);
                break;
            case R.id.iv_send:
                sendInput();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showHotTips(List<IntelligentVoiceModel> modelList) {
        refreshIcon.clearAnimation();
        hotTipAdapter.setNewInstance(modelList);
    }

    @Override
    public void showSecondTips(List<IntelligentVoiceModel> modelList) {
        refreshIcon.clearAnimation();
        secondTipAdapter.setNewInstance(modelList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshIcon.clearAnimation();
        if (recording) {
            // A recording still running when the screen closes is discarded, not uploaded.
            cancelled = true;
            recording = false;
            recorder.stop();
        }
        // recorder comes from AudioRecorder.getInstance(). Detaching the callback keeps later
        // recorder events from reaching this finished activity.
        recorder.setCallback(null);
    }

    @Override
    public void addReplyMessage(ApiException exception) {
        // An error is shown as a reply row (type 2) carrying the exception message.
        messages.add(new VoiceListItemModel(exception.getMessage(), 2, null));
        refreshMessages();
    }

    @Override
    public void hideRefreshAnimation(ApiException exception) {
        refreshIcon.clearAnimation();
    }

    public final void initRecordTouch() {
        recorder = AudioRecorder.getInstance();
        // Microphone input at 22050 Hz, mono, 16-bit PCM.
        recordConfig = new AudioRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each new press starts a fresh recording with cancelled cleared.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cancelled = false;
                    beginRecording();
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // released outside the button: the recording is discarded
                    if (!isTouchInside(recordButton, motionEvent)) {
                        cancelled = true;
                        AppUtils.showToast(IntelligentVoiceActivity.this, "已取消");
                        cancelHint.setVisibility(View.INVISIBLE);
                        stopView.setVisibility(View.VISIBLE);
                    }
                    endRecording();
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // While recording, dragging outside the button swaps the stop icon for the
                    // cancel hint. Dragging back inside swaps them again.
                    if (!recording || isTouchInside(recordButton, motionEvent)) {
                        cancelHint.setVisibility(View.INVISIBLE);
                        stopView.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        cancelHint.setVisibility(View.VISIBLE);
                        stopView.setVisibility(View.INVISIBLE);
                        return true;
                    }
                } else {
                    // Other actions are not consumed by this listener.
                    return false;
                }
            }
        });
    }

    /**
     * Touch coordinates are relative to the button, so inside means 0 ≤ x < width and 0 ≤ y <
     * height. On a 200×100 button, x = 200 already counts as outside.
     */
    public final boolean isTouchInside(View v, MotionEvent motionEvent) {
        return motionEvent.getX() >= 0 && motionEvent.getX() < v.getWidth()
                && motionEvent.getY() >= 0 && motionEvent.getY() < v.getHeight();
    }

    public final void beginRecording() {
        startRecordingFile();
        recording = true;
        waveView.setVisibility(View.VISIBLE);
    }

    public final void endRecording() {
        recording = false;
        recorder.stop();
        waveView.setVisibility(View.GONE);
    }

    public final void startRecordingFile() {
        // The millisecond timestamp gives each press its own cache file, which onRecordFile
        // deletes afterwards.
        String cacheFilePath = FileUtils.getCacheFilePath(this, "recode" + System.currentTimeMillis() + ".wav");
        recorder.setFilePath(cacheFilePath);
        // Recording limits are 60 s at most and 200 ms at least.
        recorder.setConfig(recordConfig).setMaxDuration(60 * 1000L).setMinDuration(200L);
        // The callback is set again on every start because onDestroy clears it.
        recorder.setCallback(recordCallback);
        recorder.start();
    }

    public void initSpeechHelper() {
        speechHelper = new SpeechHelper(this, this);
    }

    @Override
    public void onVoiceResult(List<IntelligentVoiceModel> results, String chatResult) {
        // No match: the raw chat result is checked for praise words to pick one of two canned
        // replies. One match: it is announced and opened directly. Several: they go into a single
        // type 1 row as a list.
        if (results.size() == 0) {
            if (chatResult.contains("666") || chatResult.contains("真棒") || chatResult.contains("牛")) {
                messages.add(new VoiceListItemModel("谢谢，夸我的人最最靓了", 2, null));
            } else {
                messages.add(new VoiceListItemModel("对不起，我没有听懂您在说什么", 2, null));
            }
        } else if (results.size() == 1) {
            messages.add(new VoiceListItemModel("正在为您打开" + results.get(0).getRoutSerName() + "...", 2, null));
            Navigator.openService(this, results.get(0));
        } else {
            messages.add(new VoiceListItemModel("", 1, results));
        }
        refreshMessages();
    }
}

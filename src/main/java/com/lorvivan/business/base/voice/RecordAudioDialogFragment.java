/*
 * Implements a press-and-hold voice input dialog that sits at the bottom of the screen. Pressing
 * the voice icon records a WAV file into the cache through the shared AudioRecorder, and lifting
 * the finger stops the recording. The finished file is then base64-encoded and sent to SpeechApi,
 * and the recognized text goes to the VoiceResultListener. While recording, a Timer ticks every
 * second and posts each tick through FragmentHandler, so the seconds counter and its label are
 * updated on the handler's thread rather than the Timer thread. The shared cancelled flag is set
 * by the close icon, by a release outside the icon, or by onDestroy, and onRecordFinished reads it
 * to choose between decoding the file and deleting it.
 */
package com.lorvivan.business.base.voice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvivan.business.base.R;
import com.lorvivan.business.base.model.http.entity.DecordVoiceBean;
import com.lorvivan.business.base.widget.WaveView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.AudioRecorder;
import unnamed.CountFormatter;
import unnamed.FileUtils;
import unnamed.LoadingObserver;
import unnamed.RecordCallback;
import unnamed.SpeechApi;

public class RecordAudioDialogFragment extends DialogFragment {
    public ImageView voiceIcon;
    public TextView timeText;
    public ImageView closeIcon;
    public android.view.View hintView;
    public android.view.View hintView1;
    public android.view.View hintView2;
    public android.view.View hintView3;
    public WaveView waveView;

    public boolean showHint = true;
    public boolean enabled = true;

    public AudioRecorder recorder;
    public AudioRecorder.RecordConfig recordConfig;
    public String fileName;

    /**
     * True from beginRecording until finishRecording; it gates the drag-out hint and whether
     * onDestroy must stop the recorder.
     */
    public boolean recording;
    public VoiceResultListener listener;

    /**
     * Read in onRecordFinished to decide whether the file is decoded or just deleted; every new
     * press resets it to false.
     */
    public boolean cancelled;

    public FragmentHandler handler;
    public long startTime = 0L;
    /**
     * Seconds shown in the time label, raised by one on each tick and reset to 0 when recording
     * starts and stops.
     */
    public long elapsedSeconds = 0L;
    public Timer timer;

    public void setOnResultListener(VoiceResultListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments bundle is empty, so the dialog always starts with the same default state.
     */
    public static RecordAudioDialogFragment newInstance(){
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public interface VoiceResultListener{
        void onResult(String text);
    }

    /**
     * Holds the fragment weakly so queued tick messages do not keep a dismissed dialog alive; only
     * message code 0 is acted on.
     */
    public static final class FragmentHandler extends Handler{

        public WeakReference<RecordAudioDialogFragment> fragmentRef;

        public FragmentHandler(RecordAudioDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RecordAudioDialogFragment fragment = fragmentRef.get();
            if(msg.what == 0){

                fragment.elapsedSeconds++;
                fragment.updateTimeText();
            }
        }
    }

    /**
     * Runs on the Timer's background thread and never touches views itself; it cancels itself once
     * the fragment is gone or detached, otherwise it posts message 0 to the handler.
     */
    public static class TickerTask extends TimerTask {

        public WeakReference<RecordAudioDialogFragment> fragmentRef;

        public TickerTask(RecordAudioDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            RecordAudioDialogFragment fragment = fragmentRef.get();
            if(fragment == null || fragment.isDetached()){
                cancel();
                return;
            }
            fragment.handler.sendEmptyMessage(0);
        }
    }

    /**
     * Coordinates are relative to the view because the listener is attached to it; the right and
     * bottom edges are exclusive, so on a 100 px wide icon x = 100 counts as outside, as does x =
     * -5.
     */
    public final boolean isTouchInside(android.view.View view, MotionEvent event){
        return event.getX() >= 0 && event.getX() < view.getWidth() && event.getY() >= 0 && event.getY() < view.getHeight();
    }

    public final void updateTimeText() {
        String text = CountFormatter.formatDuration(elapsedSeconds);
        timeText.setText(text);
    }

    /**
     * The first tick fires after 1000 ms, so the label shows zero for the whole first second; any
     * earlier timer is cancelled first so repeated starts do not count twice.
     */
    public final void startTimer(){
        elapsedSeconds = 0L;
        updateTimeText();
        handler = new FragmentHandler(this);
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TickerTask(this), 1000, 1000);
    }

    /**
     * Removing pending code-0 messages stops a tick queued just before the cancel from raising the
     * counter after recording has stopped.
     */
    public final void releaseTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if(handler != null){
            handler.removeMessages(0);
        }
    }

    /**
     * Registered on the recorder in startAudioRecording and cleared in onDestroy, so these
     * callbacks only reach the fragment while it is alive.
     */
    public RecordCallback callback = new RecordCallback() {
        @Override
        public void onRecordStart() {
            startTimer();
            voiceIcon.setImageResource(R.mipmap.business_ic_voice_record);
        }

        @Override
        public void onRecordStop() {
            releaseTimer();
            elapsedSeconds = 0;
            updateTimeText();
            voiceIcon.setImageResource(R.mipmap.business_ic_voice_normal);
        }

        @Override
        public void onProgress(int seconds) {

        }

        @Override
        public void onRecordFinished(String filePath) {
            // Both the error and success paths delete the file after the request, and a cancelled
            // recording is deleted at once without being sent.
            if(!cancelled){
                final File file = new File(filePath);
                String base64 = FileUtils.readFileAsBase64(file);
                SpeechApi.decodeVoice(getActivity(), base64)
                        .subscribe(new LoadingObserver<DecordVoiceBean>(getActivity(), true) {
                            @Override
                            public void _onError(ApiException e) {
                                AppUtils.showToast(RecordAudioDialogFragment.this.getActivity(), e.getErrorMessage());
                                FileUtils.deleteFileAt(filePath);
                            }

                            @Override
                            public void _onNext(DecordVoiceBean data) {
                                if(listener != null){
                                    listener.onResult(data.getText());
                                }
                                // The dialog closes only when recognition succeeds; on error it
                                // stays open so the user can hold the icon again.
                                RecordAudioDialogFragment.this.dismiss();

                                FileUtils.deleteFileAt(filePath);
                            }
                        });
            }

            else {
                FileUtils.deleteFileAt(filePath);
            }
        }

        // With length 200, samples 0, 60, 120 and 180 are drawn, giving four wave points.
        @Override
        public void onAudioData(short[] data, int length) {
            // Only every 60th sample is drawn on the wave view
            for(int i = 0; i < length; i += 60){
                waveView.addData(data[i]);
            }
        }

        @Override
        public void onError(int error, String message) {

        }

        @Override
        public void onSaveFailed(String message) {
            AppUtils.showToast(getContext(), "文件保存失败");
        }
    };


    public int mode = 0;

    /**
     * The current time in milliseconds makes each file name unique, and the maximum duration of
     * 2147483647 leaves the length bounded only by how long the icon is held.
     */
    public final void startAudioRecording() {
        fileName = "recode" + System.currentTimeMillis() + ".wav";
        recorder.setFilePath(FileUtils.getCacheFilePath(getActivity(), fileName));
        recorder.setConfig(recordConfig).setMaxDuration(2147483647L).setInterval(200L);
        recorder.setCallback(callback);
        recorder.start();
    }

    public final void bindViews(android.view.View contentView) {
        timeText = contentView.findViewById(R.id.business_chronometer_time);
        voiceIcon = contentView.findViewById(R.id.business_ic_voice);
        closeIcon = contentView.findViewById(R.id.business_ic_close);
        hintView = contentView.findViewById(R.id.business_tv_hint);
        hintView1 = contentView.findViewById(R.id.business_tv_hint_1);
        hintView2 = contentView.findViewById(R.id.business_tv_hint_2);
        hintView3 = contentView.findViewById(R.id.business_tv_hint_3);
        waveView = contentView.findViewById(R.id.business_wave);
        // The close icon sets cancelled before stopping the recorder, so the partial recording is
        // discarded instead of decoded.
        closeIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                cancelled = true;
                finishRecording();
                dismiss();
            }
        });
    }

    /**
     * Hides the hint texts and shows the wave and the running time while the finger is down.
     */
    public final void beginRecording(){

        startAudioRecording();
        recording = true;
        hintView1.setVisibility(View.GONE);
        hintView2.setVisibility(View.GONE);
        hintView3.setVisibility(View.GONE);
        hintView.setVisibility(android.view.View.GONE);
        waveView.setVisibility(android.view.View.VISIBLE);
        waveView.setVisibility(android.view.View.VISIBLE);
        timeText.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Restores the idle layout with the three hints shown and the wave, time and drag-out hint
     * hidden.
     */
    public final void finishRecording(){

        recording = false;
        recorder.stop();
        hintView1.setVisibility(android.view.View.VISIBLE);
        hintView2.setVisibility(android.view.View.VISIBLE);
        hintView3.setVisibility(android.view.View.VISIBLE);
        waveView.setVisibility(android.view.View.GONE);
        timeText.setVisibility(android.view.View.GONE);
        hintView.setVisibility(android.view.View.GONE);

    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.business_com_dialog);
        android.view.View rootView = getActivity().getLayoutInflater().inflate(R.layout.business_fragment_record_audio, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Touching outside the dialog dismisses it, and onDestroy then discards any recording
        // still running.
        dialog.setCanceledOnTouchOutside(true);
        bindViews(rootView);

        // The recorder is a shared instance, so the callback set on it must be cleared when this
        // fragment is destroyed.
        recorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig(1, 22050, 16, 2);
        voiceIcon.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each press clears cancelled, so a cancellation from the previous gesture does
                // not carry over.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    cancelled = false;
                    beginRecording();
                    return true;
                }

                else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    // A release inside the icon leaves cancelled false so the recording is sent
                    // for recognition; a release outside marks it cancelled and shows a toast.
                    if(isTouchInside(voiceIcon, motionEvent)){

                    }
                    else {
                        cancelled = true;
                        AppUtils.showToast(getContext(), "已取消");
                    }

                    finishRecording();
                    return true;
                }

                else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){

                    // Dragging outside the icon while recording swaps the time label for the
                    // cancel hint, and moving back inside restores the time.
                    if(recording && !isTouchInside(voiceIcon, motionEvent)){
                        hintView.setVisibility(android.view.View.VISIBLE);
                        timeText.setVisibility(android.view.View.GONE);
                    }
                    else {
                        hintView.setVisibility(android.view.View.GONE);
                        timeText.setVisibility(android.view.View.VISIBLE);
                    }

                    return true;
                }
                // Any other action is left unhandled, so it neither stops nor cancels the
                // recording.
                return false;
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom edge at full screen width.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.business_dialog_anim);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks first so no pending message updates views once the dialog is torn down.
        releaseTimer();
        if (recording) {
            // A recording still running when the dialog is destroyed is discarded, not decoded.
            cancelled = true;
            recording = false;
            recorder.stop();
        }
        // Detaching the callback keeps the shared recorder from calling into views of a destroyed
        // fragment.
        recorder.setCallback(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

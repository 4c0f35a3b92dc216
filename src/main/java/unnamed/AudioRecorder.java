/*
 * Records microphone audio to a WAV file on a background thread and reports to a RecordCallback on
 * the main thread. init must run before getInstance, which otherwise returns null. start()
 * snapshots the callback, path and config, so later setter calls affect only later recordings.
 * record() writes a blank header, streams samples after it, then rewrites the header with the
 * final data length. stop() only clears the running flag, and the thread ends at its next loop
 * check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records voice queries for the assistant and the voice searches.
 */
public final class AudioRecorder {
    private static AudioRecorder instance;
    private final Context appContext;

    private AudioRecorder(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized void init(Application app) {
        instance = new AudioRecorder(app.getApplicationContext());
    }

    public static AudioRecorder getInstance() {
        return instance;
    }

    // ---- recording for the voice search dialog (RecordAudioDialogFragment)

    /** Channel count, sample rate, bits per sample and encoding id of a recording. */
    public static class RecordConfig {
        public final int channels;
        public final int sampleRate;
        public final int bits;
        public final int encoding;

        public RecordConfig(int channels, int sampleRate, int bits, int encoding) {
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.bits = bits;
            this.encoding = encoding;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String filePath;
    private RecordConfig config = new RecordConfig(1, 16000, 16, 2);
    /**
     * maxDuration and interval are read by the recording loop itself rather than snapshotted, so
     * changing them affects a recording already running.
     */
    private long maxDuration = Long.MAX_VALUE;
    private long interval = 200L;
    private RecordCallback callback;
    private volatile boolean running;

    public AudioRecorder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public AudioRecorder setConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    public AudioRecorder setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public AudioRecorder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AudioRecorder setCallback(RecordCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Records 16-bit PCM from the microphone into a WAV file until stop() or the max duration. */
    public void start() {
        // Prevents a second recording thread; running turns false again only through stop() or the
        // end of record().
        if (running) {
            return;
        }
        running = true;
        startedAt = System.currentTimeMillis();
        final RecordCallback cb = callback;
        final String path = filePath;
        final RecordConfig c = config;
        mainHandler.post(() -> {
            if (cb != null) {
                cb.onRecordStart();
                // Both overloads are called in turn, first without and then with the target path.
                cb.onRecordStart(path);
            }
        });
        new Thread(() -> record(cb, path, c), "AudioRecorder").start();
    }

    public void stop() {
        running = false;
    }

    private void record(RecordCallback cb, String path, RecordConfig c) {
        int channelMask = c.channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        // Ensures at least 2048 bytes even when the platform minimum is smaller; the read buffer
        // holds half that count of 16-bit samples.
        int size = Math.max(2048, AudioRecord.getMinBufferSize(c.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord record = null;
        long bytes = 0;
        boolean failed = false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Reserves room for the 44-byte WAV header, which writeWavHeader fills in once the
            // data length is known.
            out.write(new byte[44]);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, c.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            short[] buffer = new short[size / 2];
            long start = System.currentTimeMillis();
            while (running && System.currentTimeMillis() - start < maxDuration) {
                int n = record.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    // With the default interval of 200 ms, the pause is capped at 50 ms.
                    Thread.sleep(Math.min(interval, 50));
                    continue;
                }
                byte[] pcm = new byte[n * 2];
                for (int i = 0; i < n; i++) {
                    // Writes each sample low byte first, the little-endian order WAV uses, so
                    // 0x1234 becomes 0x34, 0x12.
                    pcm[2 * i] = (byte) buffer[i];
                    pcm[2 * i + 1] = (byte) (buffer[i] >> 8);
                }
                out.write(pcm);
                bytes += pcm.length;
                // A copy is posted because the next read refills buffer before the main thread
                // runs the callback.
                final short[] data = buffer.clone();
                final int length = n;
                mainHandler.post(() -> {
                    if (cb != null) {
                        cb.onAudioData(data, length);
                    }
                });
            }
        } catch (Exception e) {
            failed = true;
            final String msg = String.valueOf(e.getMessage());
            mainHandler.post(() -> {
                if (cb != null) {
                    cb.onSaveFailed(msg);
                }
            });
        } finally {
            // Clearing running here lets start() begin again even when the loop ended by
            // maxDuration or an exception.
            running = false;
            if (record != null) {
                try {
                    record.stop();
                } catch (Exception ignored) {
                }
                record.release();
            }
        }
        try {
            // Runs after a failure too; writeWavHeader writes a header for the bytes saved so far,
            // but only if the file exists.
            writeWavHeader(path, bytes, c);
        } catch (IOException ignored) {
        }
        // minDuration defaults to 0, so nothing is dropped unless it is set; with 1000 ms, a
        // recording stopped after 600 ms is deleted.
        final boolean tooShort = System.currentTimeMillis() - startedAt < minDuration;
        final boolean saveFailed = failed;
        if (tooShort) {
            new File(path).delete();
        }
        // Posted after any onSaveFailed from the catch block, so that arrives before onRecordStop.
        // A too-short recording then gets onRecordCancel, and a failed one gets no finish calls.
        mainHandler.post(() -> {
            if (cb != null) {
                cb.onRecordStop();
                if (tooShort) {
                    cb.onRecordCancel();
                    return;
                }
                if (saveFailed) {
                    return;
                }
                cb.onRecordFinished(path);
                cb.onRecordFile(path);
            }
        });
    }

    private static void writeWavHeader(String path, long dataBytes, RecordConfig c) throws IOException {
        if (!new File(path).exists()) {
            return;
        }
        // Bytes per second for 16-bit samples; mono at 16000 Hz gives 32000.
        int byteRate = c.sampleRate * c.channels * 2;
        try (RandomAccessFile f = new RandomAccessFile(path, "rw")) {
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // The RIFF size is 36 plus the data length, counting everything after the first 8
            // bytes. Block align is channels × 2, and the bits field is always 16.
            b.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVE".getBytes()).put("fmt ".getBytes())
                    .putInt(16).putShort((short) 1).putShort((short) c.channels).putInt(c.sampleRate).putInt(byteRate)
                    .putShort((short) (c.channels * 2)).putShort((short) 16).put("data".getBytes()).putInt((int) dataBytes);
            f.seek(0);
            f.write(b.array());
        }
    }

    // ---- the voice assistant's shortest recording
    private volatile long startedAt;
    private long minDuration;

    /** A recording shorter than minDuration ms is dropped: its file is deleted, onRecordCancel follows. */
    public AudioRecorder setMinDuration(long minDuration) {
        this.minDuration = minDuration;
        return this;
    }
}

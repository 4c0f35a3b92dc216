package cn.gov.melnevia.nepsp;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The microphone under Robolectric: a test fills it with one utterance, which the recorder then
 * reads at the pace it was spoken (22 050 samples a second); after it, the microphone gives nothing.
 */
public final class Microphone {
    private Microphone() {
    }

    /** An utterance of n samples, different for each seed. */
    public static short[] utterance(int seed, int n) {
        short[] s = new short[n];
        for (int i = 0; i < n; i++) {
            s[i] = (short) (8000 * Math.sin(i * (0.01 + seed * 0.003)));
        }
        return s;
    }

    /** Puts the utterance in the microphone; the returned count is how many samples were read. */
    public static AtomicInteger speak(short[] pcm) {
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int n = Math.min(size, pcm.length - read.get());
                System.arraycopy(pcm, read.get(), data, offset, n);
                try {
                    Thread.sleep(n * 1000L / 22050);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                read.addAndGet(n);
                return n;
            }
        });
        return read;
    }
}

/*
 * Decodes an InputStream into a Bitmap resource for Glide by passing a layered stream to a
 * Downsampler. decode wraps the input in a pooled buffered stream, then in an
 * ExceptionCatchingInputStream that records read failures, then in a MarkEnforcingInputStream. It
 * also builds DecodeCallbacks over the first two layers, which the Downsampler invokes while
 * decoding. The finally block releases the wrappers whether decoding returns or throws.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    /**
     * Supplies the byte buffer for streams that decode wraps itself.
     */
    public final ArrayPool arrayPool;

    public BitmapStreamDecoder(Downsampler downsampler, ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        ExceptionCatchingInputStream exceptionCatcher;
        boolean ownsStream;
        // A stream that is already a RecyclableBufferedInputStream is used as is and stays the caller's
        // to release. Any other stream is wrapped here using arrayPool.
        if (inputStream instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) inputStream;
            ownsStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(inputStream, this.arrayPool);
            ownsStream = true;
        }
        // Read errors are captured here instead of propagating, so decoding can run to its end;
        // onDecodeComplete checks for them afterwards.
        exceptionCatcher = ExceptionCatchingInputStream.obtain(bufferedStream);
        MarkEnforcingInputStream markStream = new MarkEnforcingInputStream(exceptionCatcher);
        DecodeCallbacks decodeCallbacks = new DecodeCallbacks(bufferedStream, exceptionCatcher);
        try {
            return this.downsampler.decode(markStream, width, height, options, decodeCallbacks);
        } finally {
            // The catcher is released on every exit, including when decode throws.
            exceptionCatcher.release();
            // Only release the buffered stream if it was created here
            if (ownsStream) {
                bufferedStream.release();
            }
        }
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
        // Acceptance depends only on the Downsampler; options are not consulted.
        return this.downsampler.handles(inputStream);
    }

    /**
     * Hooks the Downsampler calls during decoding, sharing the buffered stream and exception
     * catcher that decode built around the input.
     */
    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;

        public final ExceptionCatchingInputStream exceptionCatcher;

        public DecodeCallbacks(RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionCatcher) {
            this.stream = stream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            // Stops the buffered stream's mark limit from growing once the image bounds have been
            // read.
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {

            // A non-null exception means a read failed mid-decode, so the bitmap may be
            // incomplete; it goes back to bitmapPool before the exception is rethrown, and a null
            // bitmap is skipped.
            IOException exception = this.exceptionCatcher.getException();

            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }
    }
}

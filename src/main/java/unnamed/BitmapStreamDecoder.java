package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    public final ObjectCache arrayPool;

    public BitmapStreamDecoder(Downsampler downsampler, ObjectCache objectCache) {
        this.downsampler = downsampler;
        this.arrayPool = objectCache;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream inputStream, int width, int height, @NonNull DataSource options) throws IOException {
        RecyclableBufferedStream byteArrayPool;
        ExceptionCatchingStream exceptionCatcher;
        boolean ownsStream;
        // A stream that is already a RecyclableBufferedStream is used as is and stays the caller's
        // to release. Any other stream is wrapped here using arrayPool.
        if (inputStream instanceof RecyclableBufferedStream) {
            byteArrayPool = (RecyclableBufferedStream) inputStream;
            ownsStream = false;
        } else {
            byteArrayPool = new RecyclableBufferedStream(inputStream, this.arrayPool);
            ownsStream = true;
        }
        exceptionCatcher = ExceptionCatchingStream.obtain(byteArrayPool);
        MarkEnforcingStream markStream = new MarkEnforcingStream(exceptionCatcher);
        DecodeCallbacks decodeCallbacks = new DecodeCallbacks(byteArrayPool, exceptionCatcher);
        try {
            return this.downsampler.decode(markStream, width, height, options, decodeCallbacks);
        } finally {
            exceptionCatcher.release();
            // Only release the buffered stream if it was created here
            if (ownsStream) {
                byteArrayPool.release();
            }
        }
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull DataSource options) {
        return this.downsampler.handles(inputStream);
    }

    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedStream stream;

        public final ExceptionCatchingStream exceptionCatcher;

        public DecodeCallbacks(RecyclableBufferedStream stream, ExceptionCatchingStream exceptionCatcher) {
            this.stream = stream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {

            // An IOException held by the wrapping stream is rethrown here even after decoding
            // finished. A bitmap already produced goes back to bitmapPool first so it is not lost.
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

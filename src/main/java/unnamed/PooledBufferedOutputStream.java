/*
 * Buffers writes to a wrapped OutputStream in a byte array borrowed from Glide's ArrayPool. Bytes
 * gather until the buffer fills or flush is called, and close returns the array to the pool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {

    @NonNull
    public final OutputStream out;
    public byte[] buffer;
    public int count;
    public ArrayPool pool;

    public PooledBufferedOutputStream(@NonNull final OutputStream out, @NonNull ArrayPool pool) {
        this(out, pool, 65536);
    }

    @VisibleForTesting
    public PooledBufferedOutputStream(@NonNull OutputStream out, ArrayPool arrayPool,
                               int bufferSize) {
        this.out = out;
        this.pool = arrayPool;
        // From here on, capacity is buffer.length rather than bufferSize, since the pool may hand
        // back a larger array.
        buffer = arrayPool.get(bufferSize, byte[].class);
    }

    /**
     * Flush the buffer.
     */
    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    public final void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Every write flushes once the buffer fills, so count stays below buffer.length between
        // calls and this index is in range.
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // Example with a 65536-byte buffer holding 10 bytes and a 70000-byte write: 65526 bytes
        // fill the buffer and are flushed, then the other 4474 are copied in. A zero length copies
        // nothing.
        int srcBegin = offset;
        do {
            int srcRemaining = offset + length - srcBegin;
            int dstRemaining = this.buffer.length - count;

            // Large writes bypass the buffer when nothing is pending
            if (count == 0 && srcRemaining >= this.buffer.length) {
                out.write(buffer, srcBegin, srcRemaining);
                return;
            }

            int copyLength = Math.min(srcRemaining, dstRemaining);
            System.arraycopy(buffer, srcBegin, this.buffer, count, copyLength);
            count += copyLength;
            srcBegin += copyLength;
            flushIfFull();
        } while (srcBegin < offset + length);
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // The stream is closed even if the flush throws. The array goes back to the pool
        // afterward, and nulling it makes a repeat release a no-op.
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    public final void releaseBuffer() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

}

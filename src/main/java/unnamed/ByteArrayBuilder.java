/*
 * Collects bytes into chunk arrays, so earlier data is never copied while writing; toByteArray
 * joins all chunks once at the end. Both write methods fill the current chunk first and call
 * allocateBuffer only for the part that does not fit. As a result every chunk except the last is
 * completely full, and size always equals the total number of bytes written.
 */
package unnamed;

/**
 * Growable byte buffer that stores its content in chunks of at least
 * a minimum size and joins them on demand.
 */
public class ByteArrayBuilder {
    /**
     * Starting number of chunk slots; the slot array doubles when it runs out.
     */
    private final static int DEFAULT_BLOCK_ARRAY_SIZE = 16;

    public byte[][] buffers;
    public int currentIndex;
    public byte[] currentBuffer;
    public int currentPosition;

    public int size;
    public int bufferCount;
    public final int minChunkSize;

    public ByteArrayBuilder(int blockSize) {
        this.buffers = new byte[DEFAULT_BLOCK_ARRAY_SIZE][];
        // -1 means no chunk exists yet, which toByteArray checks for.
        this.currentIndex = -1;

        // A negative block size is treated as its magnitude. With 0, each new chunk is only as
        // large as the bytes that need it.
        this.minChunkSize = Math.abs(blockSize);
    }

    public ByteArrayBuilder write(byte b) {
        if (this.currentBuffer == null || this.currentPosition == this.currentBuffer.length) {
            this.allocateBuffer(this.size + 1);
        }

        this.currentBuffer[this.currentPosition] = b;
        ++this.currentPosition;
        ++this.size;

        return this;
    }


    public ByteArrayBuilder write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }

        // Returning here also avoids allocating an empty chunk.
        if (len == 0) return this;

        int newSize = this.size + len;
        // index - length equals off on this first copy, since length still equals len.
        int index = off + len;
        int length = len;
        if (this.currentBuffer != null) {
            final int spaceLeft = this.currentBuffer.length - this.currentPosition;
            final int copyLength = Math.min(len, spaceLeft);

            // Fill what is left of the current chunk
            System.arraycopy(b, index - length, this.currentBuffer, this.currentPosition, copyLength);
            length -= copyLength;
            this.currentPosition += copyLength;
            this.size += copyLength;
        }

        if (length > 0) {
            // Remaining puts
            this.allocateBuffer(newSize);

            final int copyLength = Math.min(length, this.currentBuffer.length - this.currentPosition);

            System.arraycopy(b, off + len - length, this.currentBuffer, this.currentPosition, copyLength);
            this.currentPosition += copyLength;
            this.size += copyLength;
        }

        return this;
    }

    public final void allocateBuffer(int bufferSize) {
        // Undo size increment made in caller
        bufferSize = bufferSize - this.size;

        // Calculate the next size up
        final int newBufferSize = Math.max(this.minChunkSize, bufferSize);

        ++this.currentIndex;
        this.currentBuffer = new byte[newBufferSize];
        this.currentPosition = 0;

        // Doubles the slot array, for example from 16 to 32 when the 17th chunk is needed.
        if (this.currentIndex >= this.buffers.length) {
            byte[][] newBuffers = new byte[this.buffers.length << 1][];
            System.arraycopy(this.buffers, 0, newBuffers, 0, this.buffers.length);
            this.buffers = newBuffers;
        }

        this.buffers[this.currentIndex] = this.currentBuffer;
        ++this.bufferCount;
    }

    public byte[] toByteArray() {
        byte[] newbuf = new byte[this.size];
        if (this.currentIndex == -1) return newbuf;

        int pos = 0;
        // Earlier chunks are always full, so copying their whole length is correct; only the last
        // chunk is cut at currentPosition.
        for (int i = 0; i < this.currentIndex; ++i) {
            final int length = this.buffers[i].length;
            System.arraycopy(this.buffers[i], 0, newbuf, pos, length);
            pos += length;
        }

        System.arraycopy(this.buffers[this.currentIndex], 0, newbuf, pos, this.currentPosition);

        return newbuf;
    }

}

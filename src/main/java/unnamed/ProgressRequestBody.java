/*
 * Wraps a Source so that writing it reports progress. writeTo puts the destination behind a
 * counting ProgressSink and a buffer. The wrapped source writes through them, and each chunk that
 * reaches ProgressSink raises a running total. That total goes to the listener together with
 * contentLength. A new ProgressSink is made on each writeTo call, so the count starts again from
 * zero every time.
 */
package unnamed;

import java.io.IOException;

public class ProgressRequestBody extends Source {

    public ProgressSink currentSink;
    public ProgressListener listener;
    public Source source;

    public ProgressRequestBody(Source source,ProgressListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        // -1 表示长度未知
        long contentLength = -1L;
        // If the source cannot give a length, the stack trace is printed and -1 is returned, so
        // the listener receives -1 as the total.
        try {
            contentLength = source.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentLength;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }


    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        currentSink =  new ProgressSink(sink);
        //包装完成的BufferedSink
        BufferedSink bufferedSink = Okio.buffer(currentSink);
        //写入
        source.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    public final class ProgressSink extends ForwardingSink {
        //当前写入字节数
        public long bytesWritten = 0L;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            //增加当前写入的字节数
            bytesWritten += byteCount;
            // contentLength() is asked of the source again for every chunk rather than being
            // cached.
            listener.onProgress(bytesWritten, contentLength());
        }

    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}

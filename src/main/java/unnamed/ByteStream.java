/*
 * Contract for a byte stream that is written in chunks, read from an absolute position into a
 * caller buffer, marked complete and then closed. available reports how much valid buffered data
 * exists.
 */
package unnamed;

public interface ByteStream {
    //编写
    public void write(byte []newBytes, int minCacheSize) throws StreamException;
    //读取
    public int read(byte [] buffer, long position, int size) throws StreamException;
    //完结
    public void complete() throws StreamException;
    //是否结束了
    public boolean isEnd();
    //关闭
    public void close() throws StreamException;
    //获取有效缓存数据的大小
    public long available() throws StreamException;
}

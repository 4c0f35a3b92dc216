/*
 * Output stream whose reset also discards the buffer, replacing it with an empty array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * 把数组重置为空的数组，而不是简单的设置索引为0
 */
public final class ByteArrayReset extends ByteArrayOutputStream
{
    @Override
    public void reset()
    {
        count = 0;
        buf = new byte[0];
    }
}

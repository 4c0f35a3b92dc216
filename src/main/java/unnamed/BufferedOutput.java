/*
 * Gathers every buffer passed to writeBytes in memory. takeBytes hands back the whole accumulation
 * and starts a fresh, empty buffer. The next ByteStage is only passed to the superclass.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BufferedOutput extends ByteStage
{
    public ByteArrayOutputStream buffer;
    
    public BufferedOutput(final ByteStage next) {
        super(next);
        this.buffer = new ByteArrayOutputStream();
    }
    
    @Override
    public final byte[] takeBytes(final byte[] data) {
        final byte[] byteArray = this.buffer.toByteArray();
        try {
            this.buffer.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        // Replacing the buffer makes each call return only the bytes written since the previous
        // takeBytes.
        this.buffer = new ByteArrayOutputStream();
        return byteArray;
    }
    
    @Override
    public final void writeBytes(final byte[] buf) {
        try {
            this.buffer.write(buf);
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}

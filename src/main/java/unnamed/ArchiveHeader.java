/*
 * Builds a header from an n20 reader. The constructor records the byte order, then reads values at
 * fixed offsets from 16 to 50 into inherited fields. The three overrides create mz, in1 and kx1
 * objects that share this reader and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ArchiveHeader extends i20 {

	public final n20 reader;

	public ArchiveHeader(boolean bigEndian, n20 dataReader) throws IOException {
		a = bigEndian;
		reader = dataReader;

		ByteBuffer buffer = ByteBuffer.allocate(4);
		// Each read below is passed this 4-byte buffer, so its byte order has to be set before the
		// first read.
		buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		b = reader.r(buffer, 16);
		c = reader.v(buffer, 28);
		d = reader.v(buffer, 32);
		e = reader.r(buffer, 42);
		f = reader.r(buffer, 44);
		g = reader.r(buffer, 46);
		h = reader.r(buffer, 48);
		i = reader.r(buffer, 50);
	}
	
	@Override
	public h20 a(long position, int size) throws IOException {
		return new mz(reader, this, position, size);
	}
	
	@Override
	public j20 b(long offset) throws IOException {
		return new in1(reader, this, offset);
	}
	
	@Override
	public k20 c(int position) throws IOException {
		return new kx1(reader, this, position);
	}
}

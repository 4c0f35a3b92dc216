package unnamed;

/**
 * Util的专用方法<br>
 * 类用字节的方式写int short字节等<br>
 */
public class ByteWriterUtil {
	/**
	 * 写出数组
	 * 
	 * @param bytes 数组
	 * @param s 输出目标
	 */
	public static void writeBytes(byte[] bytes, ByteSink s) {
		s.write(bytes, 0, bytes.length);
	}

	/**
	 * 写出short
	 * 
	 * @param value short
	 * @param s 输出目标
	 */
	public static void writeShort(short value, ByteSink s) {
		// Big-endian: high byte first, so 0x1234 goes out as 0x12 then 0x34.
		s.writeByte((byte) (value >>> 8));
		s.writeByte((byte) (value));
	}

	/**
	 * 写出int
	 * 
	 * @param value int
	 * @param s 输出目标
	 */
	public static void writeInt(int value, ByteSink s) {
		// Same order for int: 0x01020304 goes out as 01, 02, 03, 04.
		s.writeByte((byte) (value >>> 24));
		s.writeByte((byte) (value >>> 16));
		s.writeByte((byte) (value >>> 8));
		s.writeByte((byte) value);
	}
}

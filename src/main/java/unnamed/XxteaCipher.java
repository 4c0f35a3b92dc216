package unnamed;

public final class XxteaCipher {
	public static int blockSize = 4;

	/**
	 * Empty input is returned as the same array; otherwise the output length equals the padded
	 * length.
	 */
	public static byte[] encrypt(byte[] data, byte[] key) {
		if (data.length == 0) {
			return data;
		}

		// This always pads 1 to 4 bytes, each holding the pad count: 5 bytes become 8 with three
		// 3s, and 8 bytes become 12. At least two words are made, as the rounds need them: 2 bytes
		// become 8 with six 6s.
		int len = Math.max((data.length / blockSize + 1) * blockSize, 2 * blockSize);
		byte[] tmpData = new byte[len];
		System.arraycopy(data, 0, tmpData, 0, data.length);

		for (int i = data.length; i < tmpData.length; i++) {
			tmpData[i] = (byte) (len - data.length);
		}

		int[] v = toIntArray(tmpData);
		int[] k = toIntArray(key);
		int n = v.length - 1;

		// XXTEA rounds over the padded words
		if (n > 0) {
			// A key under 16 bytes is zero-filled to four words; only words 0 to 3 are ever
			// indexed.
			if (k.length < 4) {
				int[] newKeys = new int[4];
				System.arraycopy(k, 0, newKeys, 0, k.length);
				k = newKeys;
			}

			int z = v[n], y, sum = 0, e;
			int p, q;
			int delta = 0x9e3779b9;
			// Two words give n=1, so 6+26=32 rounds.
			q = 6 + 52 / (n + 1);

			while (q-- > 0) {
				sum = sum + delta;
				e = sum >>> 2 & 3;

				for (p = 0; p < n; p++) {
					y = v[p + 1];
					z = v[p] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)
							^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
				}

				y = v[0];
				z = v[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)
						^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
			}
		}

		byte[] encrypted = new byte[v.length << 2];

		for (int i = 0; i < encrypted.length; i++) {
			encrypted[i] = (byte) ((v[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
		}

		return encrypted;
	}

	/**
	 * Packs bytes little-endian; a trailing partial word is zero-filled.
	 */
	public static int[] toIntArray(byte[] data) {
		int[] ary = new int[(data.length + 3) >>> 2];

		for (int i = 0; i < data.length; i++) {
			ary[i >>> 2] |= (data[i] & 0x000000FF) << ((i & 3) << 3);
		}

		return ary;
	}
}

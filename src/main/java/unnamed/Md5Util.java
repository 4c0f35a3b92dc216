/*
 * Digest helpers: one hashes a file in 2048-byte chunks, and the others hash a byte array or a
 * string. Results come back as raw bytes, as hex from CodecUtils.toHex, or as
 * CodecUtils.encodeBytes output. The algorithm name comes from CodecUtils.decode of a fixed
 * string. Failures are reported through ErrorReporter under the tag MD5, or printed, and become
 * null or an empty array instead of an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    public static String getFileMd5(String str) {
        FileInputStream fileInputStream = null;
        try {
            // A null or empty path, or anything that is not an existing regular file, returns null
            // without being reported.
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            File file = new File(str);
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            byte[] bArr = new byte[2048];
            MessageDigest messageDigest = MessageDigest.getInstance(CodecUtils.decode("ETUQ1"));
            fileInputStream = new FileInputStream(file);
            // read returns -1 at end of file, and only the bytes actually read in each pass reach
            // the digest.
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                messageDigest.update(bArr, 0, read);
            }
            return CodecUtils.toHex(messageDigest.digest());
        } catch (Throwable th) {
            ErrorReporter.reportError(th, "MD5", "gfm");
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    ErrorReporter.reportError(e2, "MD5", "gfm");
                }
            }
        }
    }

    public static String md5HexOfBytes(byte[] bArr) {
        return CodecUtils.toHex(digestBytes(bArr, CodecUtils.decode("ETUQ1")));
    }

    public static byte[] digestBytes(byte[] b, String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance(str);
            digest.update(b);
            return digest.digest();
        } catch (Throwable th) {
            ErrorReporter.reportError(th, "MD5", "gmb");
            return null;
        }
    }

    public static String md5Hex(String str) {
        if (str == null) {
            return null;
        }
        return CodecUtils.toHex(md5RawLogged(str));
    }

    public static String md5Encoded(String str) {
        return CodecUtils.encodeBytes(md5RawPrinted(str));
    }

    /**
     * md5RawLogged and md5RawPrinted differ only in how a failure is surfaced; both return an
     * empty array instead of throwing.
     */
    public static byte[] md5RawLogged(String str) {
        try {
            return md5RawBytes(str);
        } catch (Throwable th) {
            ErrorReporter.reportError(th, "MD5", "gmb");
            return new byte[0];
        }
    }

    public static byte[] md5RawPrinted(String str) {
        try {
            return md5RawBytes(str);
        } catch (Throwable th) {
            th.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Null input returns null rather than throwing; otherwise CodecUtils.toBytes turns the string
     * into bytes before hashing.
     */
    public static byte[] md5RawBytes(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (str == null) {
            return null;
        }
        MessageDigest messageDigest = MessageDigest.getInstance(CodecUtils.decode("ETUQ1"));
        messageDigest.update(CodecUtils.toBytes(str));
        return messageDigest.digest();
    }
}

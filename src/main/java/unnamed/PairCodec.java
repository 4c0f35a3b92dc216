/*
 * Converts between Letter objects and Payload bytes made of parts, each preceded by a five-digit
 * ASCII decimal length. pack optionally compresses the body and, when encrypt is set, encrypts it
 * with the instance key and adds a derived-key part; unpack reads an envelope part and a body
 * part, decrypting with the key when encrypt is set and then decompressing when the payload says
 * so. formatLength and parseLength define the prefix both directions rely on.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/*
 * 消息转换工具类
 * 用于处理消息的封装和解封装，包括加密和解密
 */
public final class PairCodec {

    /**
     * 是否对数据进行加密
     */
    public boolean encrypt;

    /**
     * 消息加解密使用的密钥
     */
    public String key;

    /**
     * 构造函数
     *
     * @param useEncryption 是否对数据进行加密
     */
    public PairCodec(boolean useEncryption) {
        this.encrypt = useEncryption;
        // A fresh random 24-character key per instance; pack and unpack on this instance both use
        // it.
        this.key = RandomStrings.generate(24);
    }

    /**
     * 将 Payload 解包成 Letter
     *
     * @param msg 需要解析的消息
     * @return Letter 消息体
     */
    public Letter unpack(Payload msg, String caIdentifier) {
        // 格式为每一部分前5位是长度，后面是内容
        ByteArrayInputStream bis = null;
        // A zero body length or a failure leaves body null; an early failure leaves both null.
        String envelope = null;
        String body = null;
        try {
            byte[] data = msg.getData();
            bis = new ByteArrayInputStream(data);
            byte[] lenBytes = new byte[5];
            bis.read(lenBytes);
            // parseLength throws on a non-digit prefix; the catch reports it and unpack returns
            // whatever was read so far.
            int len = parseLength(new String(lenBytes));
            byte[] buf = new byte[len];
            bis.read(buf);
            envelope = new String(buf);

            byte[] bodyLenBytes = new byte[5];
            bis.read(bodyLenBytes);
            int bodyLen = parseLength(new String(bodyLenBytes));
            // 读取消息体内容
            if (bodyLen > 0) {
                byte[] bodyBytes = new byte[bodyLen];
                bis.read(bodyBytes);
                if (encrypt) {
                    // Decryption comes before decompression, reversing pack, which compresses and
                    // then encrypts.
                    bodyBytes = decryptData(key, bodyBytes, caIdentifier);
                }
                byte[] decompressData = msg.isCompressed() ? Compressor.decompress(bodyBytes) : bodyBytes;
                body = new String(decompressData);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Null only when nothing was read; e.g. data "00005hello00003abc" with neither flag set
        // yields envelope "hello" and body "abc".
        return envelope == null && body == null ? null : new Letter(envelope, body);
    }

    /**
     * 将 Letter 封装成 Payload
     *
     * @param msg        消息体
     * @param compressed 是否压缩
     * @return Payload 消息体
     */
    public Payload pack(Letter msg, boolean compressed, String caIdentifier) {
        if (msg == null) {
            return null;
        }
        byte[] envelopeBytes = msg.getEnvelope().getBytes();
        byte[] bodyBytes = msg.getBody().getBytes();
        // If compression throws, the flag is cleared so the Payload does not claim compressed
        // bytes.
        if (compressed) {
            try {
                bodyBytes = Compressor.compress(bodyBytes);
            } catch (Exception e) {
                // 压缩异常，不启用压缩
                compressed = false;
            }
        }

        // 加密时发送格式 [envelope.length][envelope][key.length][key][body.length][body]
        byte[] data = encrypt ? packParts(envelopeBytes, deriveKey(key, CryptoConstants.SALT),
                encryptData(key, bodyBytes, caIdentifier)) : packParts(envelopeBytes, bodyBytes);
        return new Payload(compressed, data);
    }

    public static byte[] packParts(byte[]... srcBytes) {
        // Null or no parts gives null, as does any write failure, since result is only set after
        // flushing.
        if (srcBytes == null || srcBytes.length == 0) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;
        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);
            for (byte[] src : srcBytes) {
                // A null part throws here, and the whole call then returns null.
                dos.write(formatLength(src.length).getBytes());
                dos.write(src);
            }
            dos.flush();
            result = bos.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ignored) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public static byte[] encryptData(String key, byte[] data, String caIdentifier) {
        return CryptoUtils.encrypt(key, data, caIdentifier);
    }

    public static byte[] deriveKey(String key, String c) {
        return KeyDeriver.derive(key, c);
    }

    public static byte[] decryptData(String key, byte[] data, String caIdentifier) {
        return CryptoUtils.decrypt(key, data, caIdentifier);
    }

    /**
     * Zero-pads to five digits, e.g. 42 becomes "00042"; lengths above 99999 produce more digits
     * than unpack's fixed five-byte read.
     */
    public static String formatLength(int length) {
        // 长度前缀固定为5个 ASCII 数字
        return String.format(Locale.US, "%05d", length);
    }

    public static int parseLength(String str) {
        // Throws NumberFormatException for non-digit input, which unpack catches.
        return Integer.parseInt(str);
    }

}

/*
 * Byte stage in a ByteProcessor chain whose process step returns whatever CryptoUtils.cipher makes
 * of the input.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DecryptTransform extends ByteProcessor {
    /**
     * Passes the given processor straight to the ByteProcessor constructor.
     */
    public DecryptTransform(ByteProcessor byteProcessor) {
        super(byteProcessor);
    }

    /**
     * The certificate, key, padding and I/O exceptions are declared so failures from
     * CryptoUtils.cipher reach the caller unwrapped.
     */
    @Override
    public final byte[] process(byte[] bArr) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return CryptoUtils.cipher(bArr);
    }

    public DecryptTransform() {
    }
}

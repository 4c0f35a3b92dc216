/*
 * A BaseCipher whose decrypt hands the bytes straight to CryptoUtils.decrypt and returns its
 * result, with no checked exception caught here; the one-argument constructor passes another
 * BaseCipher to the superclass.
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

public final class CertCipher extends BaseCipher {

    public CertCipher(BaseCipher prevCipher) {
        super(prevCipher);
    }

    public CertCipher() {
    }

    @Override
    public final byte[] decrypt(byte[] bytes) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return CryptoUtils.decrypt(bytes);
    }
}

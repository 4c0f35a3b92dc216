/*
 * Java Key wrapper around NH private key parameters, built from a PrivateKeyInfo structure and
 * serialized as that encoding. populate is the one place that fills the two transient fields, for
 * both the constructor and readObject. getEncoded rebuilds the PrivateKeyInfo from those fields.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;

public class EncodedPrivateKey implements Key, PrivateKey {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are transient, so default serialization skips them and readObject rebuilds them
     * from the encoded bytes.
     */
    public transient NHPrivateKeyParameters privateKey;
    public transient ASN1Set params;

    public EncodedPrivateKey(PrivateKeyInfo closed) throws IOException {
        populate(closed);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Reads the encoding in the same order writeObject wrote it, after the default fields.
        byte[] enc = (byte[])in.readObject();

        populate(PrivateKeyInfo.getInstance(enc));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        out.writeObject(getEncoded());
    }

    public final void populate(PrivateKeyInfo keyInfo) throws IOException {
        params = keyInfo.getAttributes();

        privateKey = (NHPrivateKeyParameters)PrivateKeyFactory.createKey(keyInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EncodedPrivateKey)) {
            return false;
        }

        EncodedPrivateKey other = (EncodedPrivateKey)o;

        // Equality compares only the secret data, so keys with different attributes but the same
        // secret are equal. A non-matching type, including null, returns false.
        return Arrays.areEqual(privateKey.getSecData(), other.privateKey.getSecData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            PrivateKeyInfo info = PrivateKeyInfoFactory.createPrivateKeyInfo(privateKey, params);

            return info.getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing; writeObject would then write
            // null.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Hashes the same secret data that equals compares, so equal keys get equal hash codes.
        return Arrays.hashCode(privateKey.getSecData());
    }

}

/*
 * Singly linked chain of byte-array transforms. process starts at this link, stores each link's
 * output into the next link's data field, and returns the output of the last link.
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

public abstract class TransformChain
{
    /**
     * null ends the chain.
     */
    public TransformChain next;
    /**
     * Input for this link: the head's must be set before process, and later links have theirs
     * overwritten by process.
     */
    public byte[]         data = null;

    /**
     * Empty hook; process does not call it.
     */
    public void onOutput(final byte[] outData)
    {

    }

    public abstract byte[] transform(byte[] inData) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    /**
     * Runs this transform and every following one, feeding each output into the next link.
     */
    public final byte[] process() throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException
    {
        TransformChain transformChain = this;
        byte[]         outData;

        do
        {
            outData = transformChain.transform(transformChain.data);
            transformChain = transformChain.next;
            if (transformChain != null)
            {
                transformChain.data = outData;
            }
        }
        while (transformChain != null);

        // An exception from any transform propagates at once and later links are not run.
        return outData;
    }

    public TransformChain()
    {
    }

    public TransformChain(final TransformChain next)
    {
        super();
        this.next = next;
    }
}

/*
 * Wraps a CcaPrivateKeyParams as a java.security.PrivateKey for McEliece-CCA2, and every getter
 * reads straight through to that params object. equals and hashCode use the same six values: k, n,
 * the Goppa polynomial, the permutation, the syndrome params and the matrix. Keys that are equal
 * by value therefore hash alike. getEncoded packs the params into an EncodedKeyBundle and wraps it
 * with an algorithm identifier.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * McEliece CCA2 私钥，以PKCS＃8格式编码.
 *
 */
public class McElieceCcaPrivateKey implements PrivateKey
{
    private static final long serialVersionUID = 1L;

    /**
     * 密钥
     */
    public CcaPrivateKeyParams keyParams;

    /**
     * 构造函数创建一个新的 McElieceCcaPrivateKey对象从一个给定的<tt>keyParams</tt>对象
     *
     * @param keyParams 密钥
     */
    public McElieceCcaPrivateKey(CcaPrivateKeyParams keyParams)
    {
        this.keyParams = keyParams;
    }

    /**
     * 返回Goppa多项式.
     *
     * @return Goppa多项式
     */
    public GoppaPolynomial getGoppaPoly()
    {
        return keyParams.getGoppaPoly();
    }

    public Permutation getPermutation()
    {
        return keyParams.getPermutation();
    }

    @Override
    public boolean equals(Object other)
    {
        // instanceof is already false for null, so a null argument returns false either way.
        if (other == null || !(other instanceof McElieceCcaPrivateKey))
        {
            return false;
        }
        McElieceCcaPrivateKey otherKey = (McElieceCcaPrivateKey)other;

        return (getK() == otherKey.getK()
            && getN() == otherKey.getN()
            && getGoppaPoly().equals(otherKey.getGoppaPoly())
            && getPermutation().equals(otherKey.getPermutation())
            && getSyndromeParams().equals(otherKey.getSyndromeParams()) && getMatrix().equals(otherKey.getMatrix()));

    }

    public BinaryMatrix getMatrix()
    {
        return keyParams.getMatrix();
    }

    @Override
    public String getAlgorithm()
    {
        return "McEliece-CCA2";
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            // The bundle carries k, n, the polynomial, the permutation, the syndrome params and
            // the encoded extra data; the matrix is not among them.
            EncodedKeyBundle mcElieceCcaPrivate = new EncodedKeyBundle(
                getK(),
                getN(),
                getGoppaPoly(),
                getPermutation(),
                getSyndromeParams(),
                EncodingUtil.encode(keyParams.getExtraData()));
            PairSequence algParams = new PairSequence(OidConstants2.fourthOid);
            return new EncodedPrivateKeyInfo(algParams,
                    mcElieceCcaPrivate).getEncoded();
        }
        catch (IOException e)
        {
            // An IOException while encoding yields null, so callers must handle a null array.
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "PKCS#8";
    }

    public int getN()
    {
        return keyParams.getN();
    }

    @Override
    public int hashCode()
    {
        // Starts from n and folds in each field with multiplier 37; for example, with n = 4 and k
        // = 2 the first step gives 4 * 37 + 2 = 150.
        int hash = getN();
        hash = hash * 37 + getK();
        hash = hash * 37 + getGoppaPoly().hashCode();
        hash = hash * 37 + getPermutation().hashCode();
        hash = hash * 37 + getSyndromeParams().hashCode();
        hash = hash * 37 + getMatrix().hashCode();

        return hash;
    }

    public int getK()
    {
        return keyParams.getK();
    }

    public ParamsC getSyndromeParams()
    {
        return keyParams.getSyndromeParams();
    }
}

package unnamed;

/**
 * 追加 "||1" 后缀的签名处理
 */
public final class SuffixSigner extends SignerBase {

    public SuffixSigner(SignerBase chain) {
        super(chain);
    }

    /**
     * 执行 SUFFIX 后缀签名
     *
     * @param data 待签名数据
     */
    @Override
    public final byte[] sign(byte[] data) {
        // For example, the text "abc" becomes "abc||1" before it is converted back to bytes.
        return CryptoUtils.toBytes(CryptoUtils.toText(data) + "||1");
    }
}

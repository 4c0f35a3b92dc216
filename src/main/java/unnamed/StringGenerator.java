package unnamed;

/**
 * 生成字符串接口
 *
 */
public interface StringGenerator {
    /**
     * 根据传入的原始字符串生成预期的string
     * @param src src是源字符串
     */
    String generate(String src);
}

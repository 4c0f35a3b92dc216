/*
 * Carries a width and a height together with a Size2 constructed from the given yuv value, passing
 * false and null up to BoolBaseWrapper; all three fields stay public and can be changed.
 */
package unnamed;

public class SizedBuffer extends BoolBaseWrapper {
    public Size2 buffer;
    // 宽度
    public int width;
    // 高度
    public int height;

    public SizedBuffer(int width, int height, Size2 yuv) {
        super(false, null);
        this.width = width;
        this.height = height;
        buffer = new Size2(yuv);
    }

    public Size2 getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

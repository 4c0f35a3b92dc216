/*
 * Mutable pair of float width and height, which defaults to 1 by 1.
 */
package unnamed;

public class FloatSize {

    public float width;
    public float height;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matchesSize(float width, float height) {
        // Uses exact ==, so NaN never matches and 0.0f matches -0.0f.
        return this.width == width && this.height == height;
    }

    public float getWidth() {
        return width;
    }


    public float getHeight() {
        return height;
    }


    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // A width of 2 and a height of 1.5 print as "2.0x1.5".
        return getWidth() + "x" + getHeight();
    }
}

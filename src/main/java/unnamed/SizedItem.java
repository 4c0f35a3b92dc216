/*
 * Result carrying a width, a height and a box, passed to the parent as false plus the file name.
 * The box is stored as a new Size2 built from the argument.
 */
package unnamed;

public class SizedItem extends MessageResult {
    public int width;
    public int height;
    public Size2 box;

    public SizedItem(int width, int height, Size2 box, String fileName) {
        super(false, fileName);
        this.width = width;
        this.height = height;
        this.box = new Size2(box);
    }

    public Size2 getBox() {
        return box;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

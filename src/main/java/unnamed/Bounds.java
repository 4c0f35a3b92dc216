/*
 * Immutable axis-aligned rectangle whose top holds the smaller y, with its center computed once in
 * the constructor. contains counts points on the edges as inside, while intersects uses strict
 * comparisons, so rectangles that only share an edge do not intersect.
 */
package unnamed;

/**
 * Simple representation of the bounds of an element.
 * 表示元素边界的简单快照
 *
 */
public final class Bounds {

    public final double left;    // minX
    public final double top;     // minY
    public final double right;   // maxX
    public final double bottom;  // maxY

    // Calculated values
    public final double centerX;
    public final double centerY;

    /**
     * The argument order is left, right, top, bottom, which differs from the field order.
     */
    public Bounds(double l, double r, double t, double b) {
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;

        this.centerX = (l + r) / 2f;
        this.centerY = (t + b) / 2f;
    }

    public final boolean contains(double x, double y) {
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    public final boolean intersects(Bounds other) {
        final var l = other.left;
        final var r = other.right;
        final var t = other.top;
        final var b = other.bottom;
        return l < right && left < r && t < bottom && top < b;
    }

}

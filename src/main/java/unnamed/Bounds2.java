/*
 * Mutable holder of four int edges, with public fields and matching getters.
 */
package unnamed;

public final class Bounds2 {
  public int top;
  public int bottom;
  public int left;
  public int right;

  public int getTop() {
    return top;
  }

  public int getBottom() {
    return bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }

}

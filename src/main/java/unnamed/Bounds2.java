package unnamed;

public final class Bounds2 {
  public int top;
  public int bottom;
  public int left;
  public int right;

  /**
   * Getters read other fields: getTop returns bottom, getBottom right, getLeft top, getRight left.
   */
  public int getTop() {
    return bottom;
  }

  public int getBottom() {
    return right;
  }

  public int getLeft() {
    return top;
  }

  public int getRight() {
    return left;
  }

}

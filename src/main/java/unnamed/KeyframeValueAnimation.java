/*
 * Keyframe animation over gd0 values; a() passes the inherited a to a new hd0.
 */
package unnamed;

import java.util.List;

public class KeyframeValueAnimation extends ab<gd0, gd0> {
  public KeyframeValueAnimation(List<cs0<gd0>> keyframes) {
    super(keyframes);
  }

  @Override public vb<gd0, gd0> a() {
    return new hd0(a);
  }
}

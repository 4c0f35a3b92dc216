/*
 * Immutable holder for two optional Lottie color values and two optional float values, one of each
 * for a start and an end; any of the four may be null.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import androidx.annotation.Nullable;

public class IconPair {
  @Nullable public final AnimatableColorValue startIcon;
  @Nullable public final AnimatableColorValue endIcon;
  @Nullable public final AnimatableFloatValue startLabel;
  @Nullable public final AnimatableFloatValue endLabel;

  /**
   * Stores the references as given, with no checks.
   */
  public IconPair(@Nullable AnimatableColorValue startIcon,@Nullable AnimatableColorValue endIcon,
              @Nullable AnimatableFloatValue startLabel,
              @Nullable AnimatableFloatValue endLabel) {
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }
}

package unnamed;

import androidx.annotation.Nullable;

public class IconPair {
  /**
   * Any of the four may be null, so callers must check each one before use.
   */
  @Nullable public final AnimatableColor startIcon;
  @Nullable public final AnimatableColor endIcon;
  @Nullable public final AnimatableFloat startLabel;
  @Nullable public final AnimatableFloat endLabel;

  public IconPair(@Nullable AnimatableColor startIcon,@Nullable AnimatableColor endIcon,
              @Nullable AnimatableFloat startLabel,
              @Nullable AnimatableFloat endLabel) {
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }
}

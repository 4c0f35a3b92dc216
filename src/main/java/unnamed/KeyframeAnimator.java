/*
 * Animatable FloatSize value whose createAnimation wraps its keyframe list in a new
 * FloatSizeKeyframeAnimation on each call.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimator extends AnimatableValue<FloatSize, FloatSize> {
    public KeyframeAnimator(List<Keyframe<FloatSize>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<FloatSize, FloatSize> createAnimation() {
        return new FloatSizeKeyframeAnimation(this.keyframes);
    }
}

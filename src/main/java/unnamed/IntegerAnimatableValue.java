/*
 * Holds integer keyframes and turns them into a ValueAnimation when an animation is requested.
 */
package unnamed;

import java.util.List;

public class IntegerAnimatableValue
        extends AnimatableValueBase<Integer, Integer> {
    public IntegerAnimatableValue(List<ValueKeyframe<Integer>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new ValueAnimation(this.keyframes);
    }
}

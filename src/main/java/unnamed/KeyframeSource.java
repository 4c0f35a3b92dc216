/*
 * Contract exposing a Lottie keyframe list, a cached-value flag, and a keyframe animation returned
 * as the value callback.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeSource<K, A> {
    List<Keyframe<K>> getKeyframes();
    boolean isValueCached();
    BaseKeyframeAnimation<K, A> getValueCallback();
}

package unnamed;

import java.util.List;

/**
 * Supplies keyframes of type K and the KeyframeAnimation over K and A.
 */
public interface KeyframeSource<K, A> {
    List<Keyframe<K>> getKeyframes();
    boolean isValueCached();
    KeyframeAnimation<K, A> getValueCallback();
}

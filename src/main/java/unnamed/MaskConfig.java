/*
 * Immutable holder for one mask's settings: its MaskMode, an animatable shape value stored as
 * filter, an animatable integer value stored as transform, and an enabled flag. Each is set once
 * in the constructor and exposed by a getter.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public class MaskConfig
{
    public final MaskMode maskMode;
    public final AnimatableShapeValue filter;
    public final AnimatableIntegerValue transform;
    public final boolean enabled;
    
    public MaskConfig(final MaskMode maskMode, final AnimatableShapeValue filter, final AnimatableIntegerValue transform, final boolean enabled) {
        this.maskMode = maskMode;
        this.filter = filter;
        this.transform = transform;
        this.enabled = enabled;
    }
    
    public MaskMode getMaskMode() {
        return this.maskMode;
    }
    
    public AnimatableShapeValue getFilter() {
        return this.filter;
    }
    
    public AnimatableIntegerValue getTransform() {
        return this.transform;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    /**
     * The four modes a MaskConfig can carry.
     */
    public enum MaskMode
    {
        MASK_MODE_ADD, 
        MASK_MODE_SUBTRACT, 
        MASK_MODE_INTERSECT, 
        MASK_MODE_NONE;
    }
}

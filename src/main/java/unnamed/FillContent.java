/*
 * Draws a solid Lottie fill over the paths of the PathContent items that follow it in the same
 * group. Colour and opacity come from animations registered with the layer, and any change
 * invalidates the drawable so it redraws. draw and getBounds both rebuild one shared Path from
 * those contents with the parent matrix applied. Value callbacks can replace the colour or opacity
 * source, or add a colour filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, AnimatableValue.Listener, KeyPathElement {
    public final Path path = new Path();
    public final Paint paint = new LottiePaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseLayer layer;
    public final List<PathContent> contents = new ArrayList<>();
    public final boolean hidden;
    public final String name;
    public final LottieDrawable drawable;
    public final AnimatableValue<Integer, Integer> colorAnimation;
    public final AnimatableValue<Integer, Integer> alphaAnimation;
    @Nullable
    public AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = lottieDrawable;

        // Without a colour or opacity, no animations are created or registered, and the path keeps
        // its default fill type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            alphaAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        colorAnimation = fill.getColor().createAnimation();
        // Listening lets a value change trigger a redraw, and registering with the layer lets the
        // layer drive the animation's progress.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        alphaAnimation = fill.getOpacity().createAnimation();
        alphaAnimation.addUpdateListener(this);
        layer.addAnimation(alphaAnimation);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only PathContent items that come after this fill are used; contentsBefore is ignored.
        // Each call appends, so calling it twice would add the paths twice.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            // Each child path is transformed by parentMatrix as it is added, so the bounds are in
            // the parent's space.
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);

        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are matched by identity against the DrawingConstants keys, not by equals.
        if (property == DrawingConstants.ONE) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == DrawingConstants.FOUR) {
            alphaAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == DrawingConstants.filterPlaceholder) {
            // The old filter animation is removed from the layer first, so replacing or clearing
            // it does not leave a stale one registered.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>((LottieValueCallback)callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        Trace.beginSection("FillContent#draw");
        paint.setColor(((ColorAnimation) colorAnimation).getIntValue());
        // Opacity runs from 0 to 100 and parentAlpha from 0 to 255. Example: parentAlpha 255 with
        // opacity 50 gives 0.5 × 255 = 127.5, cast to 127.
        int alpha = (int) ((parentAlpha / 255f * alphaAnimation.getValue() / 100) * 255);
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // The path is rebuilt on every draw, because child paths and parentMatrix can change
        // between frames.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
        Trace.endSection("FillContent#draw");
    }
}

/*
 * Strokes a path with a linear or radial gradient. Its start point, end point and colors come from
 * three keyframe animations, each added to the layer with this object as update listener. On each
 * draw, gradientHash reduces the current progress to a cache key. getLinearGradient or
 * getRadialGradient then returns the shader stored under that key or builds and stores one, and
 * draw gives it the current matrix before the base class strokes the path. A color value callback,
 * once added, replaces the animated colors through mapColors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

public class GradientStrokeContent extends BaseStrokeContent {
    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    public final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
    /**
     * Shaders keyed by gradientHash, with the int hash widened to the long key. A miss builds a
     * shader and stores it here.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF boundsRect = new RectF();
    public final String name;
    public final GradientType gradientType;
    public final boolean hidden;
    public final int cacheSteps;
    @Nullable
    public ValueCallbackAnimation colorCallback;

    public GradientStrokeContent(LottieDrawable drawable, BaseLayer layer, GradientStroke stroke) {
        super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.name = stroke.getName();
        this.gradientType = stroke.getGradientType();
        this.hidden = stroke.isHidden();
        // The truncated quotient of drawable.m().d() and 32. gradientHash scales each progress by
        // it, so a value of 3 turns progress 0.5 into round(1.5) = 2. When it is 0, every key is
        // 17 and one shader is reused.
        this.cacheSteps = (int) (drawable.m().d() / 32.0f);
        this.colorAnimation = stroke.getGradientColor().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.startPointAnimation = stroke.getStartPoint().createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = stroke.getEndPoint().createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.endPointAnimation);
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> callback) {
        ValueCallbackAnimation lottieValueCallback;
        super.addValueCallback(t, callback);
        // Only the DrawingConstants.emptyArray key is handled here; other keys return after the
        // base class has seen them. Any earlier color callback is removed from the layer first, so
        // only the newest stays attached.
        if (t == DrawingConstants.emptyArray) {
            if (this.colorCallback != null) {
                layer.removeAnimation(this.colorCallback);
            }
            // A null callback just clears the override, so mapColors returns the animated colors
            // again.
            if (callback == null) {
                this.colorCallback = null;
                return;
            } else {
                this.colorCallback = new ValueCallbackAnimation<>(callback);
                this.colorCallback.addUpdateListener(this);
                lottieValueCallback = this.colorCallback;
            }
        } else {
            return;
        }
        layer.addAnimation(lottieValueCallback);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        getBounds(this.boundsRect, matrix, false);
        Shader shader = (this.gradientType == GradientType.LINEAR ? getLinearGradient() : getRadialGradient());
        // The cached shader is reused across frames, so its local matrix is reset to this draw's
        // matrix every time.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, parentAlpha);
    }

    public final int[] mapColors(int[] colors) {
        if (this.colorCallback != null) {
            // The callback's Integer[] replaces the colors. The same length copies into the given
            // array, and a different length returns a new one, so callers must use the returned
            // array.
            Integer[] colors2 = (Integer[]) this.colorCallback.getValue();
            if (colors.length == colors2.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = colors2[i];
                }
            } else {
                int[] newColors = new int[colors2.length];
                for (int i = 0; i < colors2.length; i++) {
                    newColors[i] = colors2[i];
                }
                return newColors;
            }
        }
        return colors;
    }

    public final int gradientHash() {
        // Each progress is scaled by cacheSteps and rounded, and zero factors are skipped so they
        // do not zero the hash. With cacheSteps 10, start 0.5, end 1.0 and color 0: 17*31*5 =
        // 2635, then 2635*31*10 = 816850, with color skipped.
        int startPointProgress = Math.round(this.startPointAnimation.getProgress() * this.cacheSteps);
        int endPointProgress = Math.round(this.endPointAnimation.getProgress() * this.cacheSteps);
        int colorProgress = Math.round(this.colorAnimation.getProgress() * this.cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = 17 * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        return colorProgress != 0 ? hash * 31 * colorProgress : hash;
    }

    public final LinearGradient getLinearGradient() {
        LinearGradient linearGradient;
        int hash = gradientHash();
        // A cache hit skips reading the animations and allocating a shader.
        if ((linearGradient = this.linearGradientCache.get(hash)) != null) {
            return linearGradient;
        }
        PointF startPoint = this.startPointAnimation.getValue();
        PointF endPoint = this.endPointAnimation.getValue();
        GradientColor gradientColor = this.colorAnimation.getValue();
        // CLAMP extends the end colors beyond the start and end points.
        LinearGradient linearGradient2 = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mapColors(gradientColor.getColors()), gradientColor.getPositions(), Shader.TileMode.CLAMP);
        this.linearGradientCache.put(hash, linearGradient2);
        return linearGradient2;
    }

    public final RadialGradient getRadialGradient() {
        RadialGradient radialGradient;
        int hash = gradientHash();
        if ((radialGradient = this.radialGradientCache.get(hash)) != null) {
            return radialGradient;
        }
        PointF startPoint = this.startPointAnimation.getValue();
        PointF endPoint = this.endPointAnimation.getValue();
        GradientColor gradientColor = this.colorAnimation.getValue();
        int[] mapColors = mapColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        // Centered on the start point, with the distance to the end point as radius: start (0,0)
        // and end (30,40) give 50.
        RadialGradient radialGradient2 = new RadialGradient(startPoint.x, startPoint.y, (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y), mapColors, positions, Shader.TileMode.CLAMP);
        this.radialGradientCache.put(hash, radialGradient2);
        return radialGradient2;
    }
}

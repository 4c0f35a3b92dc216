/*
 * Parses keyframe lists from a JsonReader through KeyframesReader.read and wraps each list in the
 * animatable or animation type the caller needs. Each public reader chooses a KeyframeValueReader
 * for the element type and a scale factor. The factor is 1.0 for plain lists and
 * ScaleUtils.dpScale() for the text and rect readers; readFlaggedList uses either one, depending
 * on its flag. Parse warnings go to the given ParseWarningSink.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

public class ListReaders
{
    /**
     * Reorders the arguments for KeyframesReader.read, which takes the warning sink before the
     * scale. The result may be null and is passed on unchanged.
     */
    @Nullable
    public static <T> List<Keyframe<T>> readScaledList(final JsonReader jsonReader, final float scale, final ParseWarningSink parseWarningSink, final KeyframeValueReader<T> valueReader) throws IOException {
        return KeyframesReader.read(jsonReader, parseWarningSink, scale, valueReader);
    }
    
    @Nullable
    public static <T> List<Keyframe<T>> readList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink, final KeyframeValueReader<T> valueReader) throws IOException {
        return KeyframesReader.read(jsonReader, parseWarningSink, 1.0f, valueReader);
    }
    
    public static AnimatableColor readAnchors(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new AnimatableColor(readList(jsonReader, parseWarningSink, ColorValueReader.INSTANCE));
    }
    
    public static AnimatableKeyFrames readKeyFrames(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new AnimatableKeyFrames(readList(jsonReader, parseWarningSink, KeyFrameDataReader.INSTANCE));
    }
    
    public static AnimatableFloatValue readNormalizedList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        // Always passes true, so values read here use ScaleUtils.dpScale().
        return readFlaggedList(jsonReader, parseWarningSink, true);
    }
    
    public static AnimatableFloatValue readFlaggedList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink, final boolean scaled) throws IOException {
        // With scaled false the factor is 1.0, the same as readList.
        return new AnimatableFloatValue(readScaledList(jsonReader, scaled ? ScaleUtils.dpScale() : 1.0f, parseWarningSink, FloatValueReader.INSTANCE));
    }
    
    public static KeyframeValueAnimation readIndexedList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink, final int index) throws IOException {
        // A new IndexedValueReader is built on each call, so each one carries its own index.
        return new KeyframeValueAnimation(readList(jsonReader, parseWarningSink, new IndexedValueReader(index)));
    }
    
    public static IntegerKeyframeAnimation readPathList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new IntegerKeyframeAnimation(readList(jsonReader, parseWarningSink, IntegerValueReader.INSTANCE));
    }
    
    public static AnimatableTextValue readTextList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new AnimatableTextValue(readScaledList(jsonReader, ScaleUtils.dpScale(), parseWarningSink, TextValueReader.INSTANCE));
    }
    
    public static KeyframeAnimator readShapeList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new KeyframeAnimator(readList(jsonReader, parseWarningSink, ShapeValueReader.INSTANCE));
    }
    
    public static AnimatableRectValue readRectList(final JsonReader jsonReader, final ParseWarningSink parseWarningSink) throws IOException {
        return new AnimatableRectValue(readScaledList(jsonReader, ScaleUtils.dpScale(), parseWarningSink, RectValueReader.INSTANCE));
    }
}

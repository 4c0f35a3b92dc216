/*
 * Reads a point property from JSON into an animatable value. parsePointValue walks one object: the
 * key "k" goes to parseKeyframes, while the keys "x" and "y" are read as separate numeric values
 * unless they are strings, which are skipped and noted as expressions. If "k" was seen, its
 * keyframe path wins over any x and y. Otherwise both axes are wrapped together, and either may be
 * null if its key was absent.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointValueParser {

    // "k": keyframes, "x" / "y": separate dimensions
    public static JsonReader.Options POINT_KEYS = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parseKeyframes(
            JsonReader reader, ParseWarningSink warnings) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();

        // An array is taken as a keyframe list: each element is parsed by PathKeyframeParser, then
        // setEndFrames runs over the finished list. Any other token is read as one static point
        // scaled by Utils.dpScale().
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PathKeyframeParser.parse(reader, warnings));
            }
            reader.endArray();
            KeyframesParser.setEndFrames(keyframes);
        } else {
            keyframes.add(new Keyframe<>(JsonUtils.jsonToPoint(reader, Utils.dpScale())));
        }

        return new AnimatablePathValue(keyframes);
    }

    public static KeyframeSource<PointF, PointF> parsePointValue(
            JsonReader reader, ParseWarningSink warnings) throws IOException {
        AnimatablePathValue keyframeAnimation = null;
        AnimatableFloatValue notKeyframesValue = null;
        AnimatableFloatValue yValue = null;

        boolean hasExpression = false;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            // selectName returns the index into POINT_KEYS (0 to 2) or another value for other
            // names. Those land in default and are skipped along with their values, and a key seen
            // twice overwrites the earlier result.
            switch (reader.selectName(POINT_KEYS)) {
                case 0:
                    keyframeAnimation = parseKeyframes(reader, warnings);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        notKeyframesValue = ListReaders.readNormalizedList(reader, warnings);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        yValue = ListReaders.readNormalizedList(reader, warnings);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Only one warning is added, however many expression strings were skipped.
        if (hasExpression) {
            warnings.addWarning("Lottie doesn't support expressions.");
        }

        if (keyframeAnimation != null) {
            return keyframeAnimation;
        } else {
            return new SplitDimensionPathValue(notKeyframesValue, yValue);
        }
    }

}

/*
 * Reads one JSON object, keeps the nested object found under key "a" and builds an IconPair from
 * that object's four entries: "fc" and "sc" through ListReaders.parseColor, "sw" and "t" through
 * ListReaders.parseFloat. Keys outside each options list go to the default branch, which calls O
 * and then P on the reader. Parse warnings go to the given ParseWarningSink, and a key that
 * repeats overwrites the earlier value.
 */
package unnamed;

import java.io.IOException;

public class ShapeParser {

    public static JsonReader.Options KEY_A = JsonReader.Options.a("a");
    public static JsonReader.Options SHAPE_KEYS = JsonReader.Options.a("fc", "sc", "sw", "t");


    public static IconPair readShapes(JsonReader reader, ParseWarningSink warningSink) throws IOException {
        reader.j();
        IconPair group = null;
        while (reader.t()) {
            switch (reader.N(KEY_A)) {
                case 0:
                    group = readShapeGroup(reader, warningSink);
                    break;
                default:
                    reader.O();
                    reader.P();
            }
        }
        reader.p();
        // With no "a" key an IconPair of four nulls is returned instead of null, so callers always
        // get an object back.
        if (group == null) {
            return new IconPair(null, null, null, null);
        }
        return group;
    }


    public static IconPair readShapeGroup(JsonReader reader, ParseWarningSink warningSink)
            throws IOException {
        reader.j();
        AnimatableColor strokeColor = null;
        AnimatableColor fill = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue type = null;
        while (reader.t()) {
            // Indexes follow the SHAPE_KEYS order: "fc" fills the first IconPair argument, "sc"
            // the second, "sw" the third and "t" the fourth; a missing key leaves that argument
            // null.
            switch (reader.N(SHAPE_KEYS)) {
                case 0:
                    strokeColor = ListReaders.parseColor(reader, warningSink);
                    break;
                case 1:
                    fill = ListReaders.parseColor(reader, warningSink);
                    break;
                case 2:
                    strokeWidth = ListReaders.parseFloat(reader, warningSink);
                    break;
                case 3:
                    type = ListReaders.parseFloat(reader, warningSink);
                    break;
                default:
                    reader.O();
                    reader.P();
            }
        }

        reader.p();

        return new IconPair(strokeColor, fill, strokeWidth, type);
    }
}

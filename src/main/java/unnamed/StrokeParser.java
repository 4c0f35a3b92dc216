/*
 * Reads one stroke object from a jr0 reader and builds a k02 from it. Each key is matched by its
 * index in STROKE_KEYS. The d entry is read as nested elements whose n and v values are matched
 * through DASH_KEYS and sorted into dash lengths or an offset. Keys not listed are skipped, and
 * values never seen keep the defaults set before the loop.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StrokeParser {

    /**
     * A key's position in this list is its case number in parseStroke, so reordering or inserting
     * keys needs the switch to change with it.
     */
    public static jr0.a STROKE_KEYS = jr0.a.a("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    /**
     * n is case 0 and v is case 1 in the dash loop.
     */
    public static final jr0.a DASH_KEYS = jr0.a.a("n", "v");

    /**
     * Example stroke:
     * {"ty":"st","c":{"k":[0.37,0.10546875,0.692,1],"ix":4},
     * "o":{"k":100,"ix":5},
     * "w":{"k":1,"ix":7},
     * "lc":1,
     * "lj":2,
     * "ml":10,
     * "ix":2,
     * "nm":"Stroke 1",
     * "mn":"ADBE Vector Graphic -Stroke",
     * "hd":false,
     * "d":[
     * {"n":"d","nm":"dash","v":{"k":2,"ix":1}},
     * {"n":"g","nm":"gap","v":{"k":2,"ix":2}},
     * {"n":"o","nm":"offset","v":{"k":4,"ix":7}}
     * ]
     * }
     */
    public static k02 parseStroke(jr0 reader, ow0 warningSink) throws IOException {
        List<k3> lineDashPattern = new ArrayList<>();

        m3 opacity = null;
        String name = null;
        k3 offset = null;
        j3 color = null;
        k3 width = null;
        float miterLimit = 0f;
        k02.b capType = null;
        k02.c joinType = null;
        boolean hidden = false;

        while (reader.t()) {
            switch (reader.N(STROKE_KEYS)) {
                case 0:
                    name = reader.G();
                    break;
                case 1:
                    color = z3.c(reader, warningSink);
                    break;
                case 2:
                    width = z3.e(reader, warningSink);
                    break;
                case 3:
                    opacity = z3.h(reader, warningSink);
                    break;
                case 4:
                    // Cap and join codes are 1-based: lc 1 picks values()[0]. A code of 0, or one
                    // past the enum size, throws ArrayIndexOutOfBoundsException.
                    capType = k02.b.values()[reader.z() - 1];
                    break;
                case 5:
                    joinType = k02.c.values()[reader.z() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.v();
                    break;
                case 7:
                    hidden = reader.u();
                    break;
                case 8:
                    reader.c();
                    while (reader.t()) {
                        String n = null;
                        k3 val = null;
                        reader.j();
                        while (reader.t()) {
                            switch (reader.N(DASH_KEYS)) {
                                case 0:
                                    n = reader.G();
                                    break;
                                case 1:
                                    val = z3.e(reader, warningSink);
                                    break;
                                default:
                                    reader.O();
                                    reader.P();
                            }
                        }
                        reader.p();

                        // A dash entry without an n key leaves n null, and a switch on a null
                        // String throws NullPointerException.
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            // d and g values are appended in the order they appear, so the javadoc
                            // example gives [2, 2] with offset 4. Names other than d, g and o are
                            // ignored.
                            case "d":
                            case "g":
                                warningSink.t(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.k();
                    // For example, a single d of 2 becomes [2, 2].
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts a gap and not a gap.
                        // We can do this by adding a duplicate value.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.P();
            }
        }

        // Missing opacity becomes a constant keyframe of 100. Other missing values stay null,
        // miterLimit stays 0 and hidden stays false.
        return new k02(
                name, offset, lineDashPattern, color, opacity == null ? new m3(Collections.singletonList(new cs0<>(100))) : opacity,
                width, capType, joinType, miterLimit, hidden);
    }
}

/*
 * Immutable record of one glyph: its shape groups, character, size, width, style and font family.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeGroup;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {

    public final List<ShapeGroup> shapes;

    public final char character;

    public final double size;

    public final double width;

    public final String style;

    public final String fontFamily;

    public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Combines the parts as ((character * 31 + family hash) * 31 + style hash), so a key can be
     * computed without an instance; 'a' (97) contributes 97 * 961 = 93217. fontFamily and style
     * must be non-null.
     */
    public static int computeHash(char character, String fontFamily, String style) {
        return (((character * 31) + fontFamily.hashCode()) * 31) + style.hashCode();
    }

    public List<ShapeGroup> getShapes() {
        return this.shapes;
    }

    public double getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        return computeHash(this.character, this.fontFamily, this.style);
    }
}

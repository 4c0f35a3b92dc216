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

    public FontCharacter(List<ShapeGroup> list, char c, double d, double d2, String str, String str2) {
        this.shapes = list;
        this.character = c;
        this.size = d;
        this.width = d2;
        this.style = str;
        this.fontFamily = str2;
    }

    /**
     * Multiplies by 31 between fields; a null family or style throws. Callers must pass family
     * before style to match hashCode.
     */
    public static int computeHash(char c, String str, String str2) {
        return (((c * 31) + str.hashCode()) * 31) + str2.hashCode();
    }

    public List<ShapeGroup> getShapes() {
        return this.shapes;
    }

    public double getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Depends on character, family and style only, not on shapes, size or width.
        return computeHash(this.character, this.fontFamily, this.style);
    }
}

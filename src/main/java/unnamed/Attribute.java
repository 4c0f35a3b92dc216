/*
 * A named node carrying a string value, printed as the parent's text, "=", then the value.
 */
package unnamed;

public class Attribute extends NamedNode {
    public String value;

    @Override
    public String toString() {
        return super.toString() + "=" + value;
    }
}

/*
 * Thin subclass of LoggedException2 that takes a Class and passes it straight to the parent
 * constructor.
 */
package unnamed;

public class ClassWrapper extends LoggedException2 {

    public ClassWrapper(Class<?> cause) {
        super(cause);
    }

    private static final long serialVersionUID = -6843151523380063975L;

}

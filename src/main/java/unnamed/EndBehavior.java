/*
 * Three bare constants with no fields or methods of their own.
 */
package unnamed;

public enum EndBehavior {
    IMMEDIATE,
    BOUNDARY,
    END
}

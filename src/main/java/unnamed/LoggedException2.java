/*
 * Exception that carries a log4j Logger, built from a logger, a class name or a Class.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Holds a log4j {@link Logger}.
 */
public class LoggedException2 extends BaseException {
    private static final long serialVersionUID = -6843151523380063975L;

    public final Logger logger;

    public LoggedException2(final Logger logger) {
        this.logger = logger;

    }
    public LoggedException2(Class<?> sourceClass) {
        // A null Class becomes the logger name "null" instead of throwing.
        this(sourceClass == null ? "null" : sourceClass.getName());
    }

    public LoggedException2(String className) {
        this(Logger.getLogger(className));
    }
}

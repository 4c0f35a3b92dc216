/*
 * Wraps an SLF4J Logger and records once whether it implements LocationAwareLogger. The Class
 * constructor obtains its logger through createLogger.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.spi.LocationAwareLogger;

public class LoggerWrapper extends BaseException {
    private static final long serialVersionUID = -6843151523380063975L;

    /**
     * Transient, so the logger is left out of serialization.
     */
    public final transient Logger logger;

    public final boolean locationAware;

    public LoggerWrapper(Logger logger) {
        this.logger = logger;
        this.locationAware = logger instanceof LocationAwareLogger;
    }

    public static Logger createLogger(Class<?> cls) {
        // A null class falls back to a lookup by an empty name instead of throwing.
        return cls == null ? LoggerFactory.getLogger("") : LoggerFactory.getLogger(cls);
    }

    public LoggerWrapper(Class<?> cls) {
        this(createLogger(cls));
    }
}

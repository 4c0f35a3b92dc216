/*
 * Exception that carries a Log4j Logger, either passed in or looked up by class through
 * LogManager; the field is transient, so serialization skips it.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggedException extends BaseException
{
    private static final long  serialVersionUID = -6843151523380063975L;
    public final transient Logger logger;

    public LoggedException(Logger logger)
    {
        this.logger = logger;
    }

    public LoggedException(Class<?> clazz)
    {
        this(LogManager.getLogger(clazz));
    }
}

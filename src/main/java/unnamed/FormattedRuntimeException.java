package unnamed;

public class FormattedRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 8247610319171014183L;

    public FormattedRuntimeException(final Throwable cause)
    {
        // The message comes from ExceptionMessages for the given cause, which is also kept as the
        // cause.
        super(ExceptionMessages.getMessage(cause), cause);
    }

    public FormattedRuntimeException(final String message)
    {
        super(message);
    }

    public FormattedRuntimeException(final String messagePattern, final Object... args)
    {
        // Formats the pattern with args; no cause is attached.
        super(MessageFormatter.format(messagePattern, args));
    }

    public FormattedRuntimeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}

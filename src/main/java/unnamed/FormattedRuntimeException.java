package unnamed;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.StrUtil;

public class FormattedRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 8247610319171014183L;

    public FormattedRuntimeException(final Throwable cause)
    {
        // The message comes from ExceptionUtil for the given cause, which is also kept as the
        // cause.
        super(ExceptionUtil.getMessage(cause), cause);
    }

    public FormattedRuntimeException(final String message)
    {
        super(message);
    }

    public FormattedRuntimeException(final String messagePattern, final Object... args)
    {
        // Formats the pattern with args; no cause is attached.
        super(StrUtil.format(messagePattern, args));
    }

    public FormattedRuntimeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}

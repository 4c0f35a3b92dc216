/*
 * Sends each log call to the LogStore of the SDK context, turning level 0 into a debug record and
 * any other level into an info record. flush swallows every Throwable.
 */
package unnamed;

public final class DefaultLogWriter implements LogWriter {

	@Override
	public final void log(int level, String tag, String message) {
		if (level == 0) {
			LogStore.getInstance(SdkContext.getContext()).append(LogRecord.debug(tag, message));
		} else {
			LogStore.getInstance(SdkContext.getContext()).append(LogRecord.info(tag, message));
		}
	}

	@Override
	public final void flush() {
		try {
			LogStore.getInstance(SdkContext.getContext()).flush();
		} catch (Throwable ignored) {
		}
	}
}

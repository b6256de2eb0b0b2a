/*
 * Abstract logging sink that takes a level with either a plain or a formatted message.
 */
package unnamed;

public abstract class MessageLogger {
	public MessageLogger() {
	}

	public abstract void log(int logLevel, String message);

	public abstract void logFormatted(int logLevel, String format, Object... args);
}

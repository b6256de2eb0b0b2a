/*
 * Traces and logs the system's memory-trim callbacks. registerCallbacks hands a
 * ComponentCallbacksRegistrar to the executor, which registers this object with the context once.
 * onTrimMemory logs every level with its name and description, normally at CONFIG. For the two
 * most severe levels it raises the log to WARNING and also queues a trim event on the wrapped
 * logger's future and executor. Configuration changes and onLowMemory do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class OnTrimMemoryManager implements ComponentCallbacks2 {

	public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/memory/OnTrimMemoryManager");

	private final CameraEventListener wrappedLogger;
	private final Executor executor;
	private final TraceWrapper tracer;
	public final Context context;
	/**
	 * Written by ComponentCallbacksRegistrar after registering; once it is true, later
	 * registration attempts do nothing.
	 */
	public boolean registered = false;

	public OnTrimMemoryManager(final Context context,
								final CameraEventListener wrappedLogger,
							   	final BlockingExecutor executor,
							   	final TraceWrapper tracer) {
		this.context = context;
		this.wrappedLogger = wrappedLogger;
		// The BlockingExecutor is adapted once here for use in registerCallbacks.
		this.executor = Futures2.asExecutor(executor);
		this.tracer = tracer;
	}

	public final void registerCallbacks() {
		// Registration is asynchronous and may happen after this returns; a failure is only logged
		// and leaves registered false.
		FailureLogger2.logOnFailure(CloseableFactory.submit(new ComponentCallbacksRegistrar(this), executor),
				"registering component callbacks failed.");
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {

	}

	@Override
	public final void onLowMemory() {}

	@Override
	public final void onTrimMemory(final int level) {
		// try-with-resources closes the span even if queuing the event or logging throws.
		try (TraceSpan span = tracer.startTrace("onTrimMemory callback")) {
			Level loggingSeverity = Level.CONFIG;
			// Only the critical and complete levels are reported as events and logged as warnings.
			if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {
				loggingSeverity = Level.WARNING;
				// wrappedLogger must be an InteractionLoggerImpl, or this cast throws
				// ClassCastException.
				FailureLogger2.logOnFailure(CloseableFactory.transformAsync(((InteractionLoggerImpl) wrappedLogger).loggerFuture,
								new LogOnTrimMemoryEventCall(level, (char[]) null),
								((InteractionLoggerImpl) wrappedLogger).executor),
						"Wrapped method call logOnTrimMemoryEvent failed.");
			}
			// Runs for every level; an unrecognised level makes getLevelName throw
			// IllegalArgumentException, which leaves this callback after the span is closed.
			logger.at(loggingSeverity)
					.withLogSite("com/google/android/apps/cameralite/memory/OnTrimMemoryManager$OnTrimMemoryLogger",
							"log", 101, "OnTrimMemoryManager.java")
					.log("onTrimMemory [%d] [%s] - %s.",
							level,
							getLevelName(level),
							getLevelDesc(level));
		}
	}

	/**
	 * Covers the seven ComponentCallbacks2 trim constants; getLevelDesc must list the same ones,
	 * because each of them throws for any other value.
	 */
	private static String getLevelName(final int level) {
		switch (level) {
			case TRIM_MEMORY_RUNNING_MODERATE:
				return "TRIM_MEMORY_RUNNING_MODERATE";
			case TRIM_MEMORY_RUNNING_LOW:
				return "TRIM_MEMORY_RUNNING_LOW";
			case TRIM_MEMORY_RUNNING_CRITICAL:
				return "TRIM_MEMORY_RUNNING_CRITICAL";
			case TRIM_MEMORY_UI_HIDDEN:
				return "TRIM_MEMORY_UI_HIDDEN";
			case TRIM_MEMORY_BACKGROUND:
				return "TRIM_MEMORY_BACKGROUND";
			case TRIM_MEMORY_MODERATE:
				return "TRIM_MEMORY_MODERATE";
			case TRIM_MEMORY_COMPLETE:
				return "TRIM_MEMORY_COMPLETE";
		}
		throw new IllegalArgumentException(String.format("Unidentified memory level: %d", level));
	}

	private static String getLevelDesc(final int level) {
		switch (level) {
			case TRIM_MEMORY_RUNNING_MODERATE:
				return "low memory, app not kill-able";
			case TRIM_MEMORY_RUNNING_LOW:
				return "low memory, app not kill-able, should start to free memory";
			case TRIM_MEMORY_RUNNING_CRITICAL:
				return "extreme low memory, killing background process";
			case TRIM_MEMORY_UI_HIDDEN:
				return "app no longer visible, should start to free memory";
			case TRIM_MEMORY_BACKGROUND:
				return "low memory, app in background, lower chances of getting killed";
			case TRIM_MEMORY_MODERATE:
				return "low memory, app in background, moderate changes of getting killed";
			case TRIM_MEMORY_COMPLETE:
				return "low memory, app in background, app first to be killed";
		}
		throw new IllegalArgumentException(String.format("Unidentified memory level: %d", level));
	}
}

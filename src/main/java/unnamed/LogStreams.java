package unnamed;

import com.looksery.sdk.Logger;

/** The log lines of the lens core, as level and message pairs, shared by every lens session. */
public final class LogStreams {
    public static final LensPublisher<TypedPair<Logger.LogLevel, String>> logStream = LensPublisher.create();
    public static final Observable3<TypedPair<Logger.LogLevel, String>> sink = logStream;

    private LogStreams() {
    }
}

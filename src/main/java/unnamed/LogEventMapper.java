package unnamed;

import com.looksery.sdk.Logger;

import java.util.concurrent.TimeUnit;

/** Stamps each log line of the lens core with the binding's elapsed time, in milliseconds. */
public final class LogEventMapper<T, R> implements Function4<TypedPair<Logger.LogLevel, String>, LogEvent> {
    public final LogSinkBinding binding;

    public LogEventMapper(LogSinkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final LogEvent apply(TypedPair<Logger.LogLevel, String> line) {
        return new LogEvent(this.binding.elapsedTimeSource.elapsed(TimeUnit.MILLISECONDS), line.second);
    }
}

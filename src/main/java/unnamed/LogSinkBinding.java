/*
 * Turns a stream of log level and message pairs into a stream of LogEvent values once, at
 * construction.
 */
package unnamed;

import com.looksery.sdk.Logger;

public final class LogSinkBinding implements EmptyMarker7 {

  public final ElapsedTimeSource elapsedTimeSource;
  public final Observable3<LogEvent> logStream;

  public LogSinkBinding(
      ElapsedTimeSource elapsedTimeSource,
      Observable3<TypedPair<Logger.LogLevel, String>> logStream) {
    this.elapsedTimeSource = elapsedTimeSource;
    // elapsedTimeSource is assigned before this is handed to the mapper.
    this.logStream = logStream
            .map(new LogEventMapper<>(this));
  }
}

/*
 * Builds a LogSinkBinding from the stored clock and the shared LogStreams sink for each item. The
 * item is cast to MultiComponentScope, so any other type throws ClassCastException.
 */
package unnamed;

import com.looksery.sdk.Logger;

public final class LoggerMapper extends ArityFunction implements Transformer2 {
   public final ElapsedTimeSource clock;
   
   public LoggerMapper(ElapsedTimeSource clock) {
      super(1);
      this.clock = clock;
   }

   @Override
   public final Object transform(Object item) {
      MultiComponentScope lens = (MultiComponentScope) item;
      ElapsedTimeSource clk = this.clock;
      LensPublisher<TypedPair<Logger.LogLevel, String>> logStream = LogStreams.logStream;
      Observable3<TypedPair<Logger.LogLevel, String>> sink = LogStreams.sink;

      return new LogSinkBinding(clk, sink);
   }
}

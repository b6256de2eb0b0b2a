package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps a Boolean to a pair of that Boolean and the milliseconds since the source's startMillis,
 * read from Time2.SYSTEM at apply time.
 */
public final class TimedResultMapper<T, R> implements Mapper {
   public final TimedSource source;

   public TimedResultMapper(TimedSource source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      Boolean it = (Boolean)value;
      Long elapsed = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS) - this.source.startMillis;
      return new TypedPair<>(it, elapsed);
   }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference points to another entry, chaining entries that each pair a value with
 * its timestamp.
 */
public final class TimedEntry extends AtomicReference<TimedEntry> {
   public final Object value;
   public final long timestamp;

   public TimedEntry(Object value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
   }
}

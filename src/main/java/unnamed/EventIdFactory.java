/*
 * Builds event IDs that pair one clock record with a sequence number. The clock record is fixed
 * once at class load from the wall clock in microseconds, and the sequence number goes up by one
 * on each call. The AtomicInteger keeps sequence numbers distinct across threads until the int
 * counter wraps around.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventIdFactory {
  private static final long startMicros;
  private static final kqh clock;
  private static final AtomicInteger sequence = new AtomicInteger();

  static {
    // Multiplying milliseconds by 1000 gives microseconds; for example, 5 ms becomes 5000.
    long micros = startMicros = System.currentTimeMillis() * 1000L;
    SystemClock.elapsedRealtime();
    lhk builder = kqh.c.m();
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    kqh.b((kqh) builder.b);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    kqh.c((kqh) builder.b);
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    kqh instance = (kqh) builder.b;
    // Bit 1 of a marks field b as set.
    instance.a |= 1;
    instance.b = micros;
    clock = (kqh) builder.k();
  }

  public static kqg newEventId() {
    lhk builder = kqg.d.m();
    // Widening to long keeps the int value, which is negative after the counter wraps past
    // Integer.MAX_VALUE.
    long next = sequence.getAndIncrement();
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    kqg instance = (kqg) builder.b;
    instance.a |= 2;
    instance.c = next;
    kqh clock = EventIdFactory.clock;
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    kqg withClock = (kqg) builder.b;
    withClock.b = clock;
    withClock.a |= 1;
    return (kqg) builder.k();
  }
}

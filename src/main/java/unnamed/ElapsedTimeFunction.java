/*
 * Pairs each incoming Statistic with the milliseconds elapsed since a start time held in a shared
 * LongRef.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Ref;

public final class ElapsedTimeFunction<T, R> implements Function3 {
    public final Ref.LongRef startClock;

    public ElapsedTimeFunction(Ref.LongRef startTimestamp) {
        this.startClock = startTimestamp;
    }

    @Override
    public final Object apply(Object t) {
        Statistic statistic = (Statistic) t;
        // The LongRef is read on every call, so a later change to its element shifts all following
        // results.
        Long l = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS) - this.startClock.element;
        return new TypedPair<>(statistic, l);
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A {@linkplain IterableBatcher} that drops events based on their age (specified in constructor).
 *
 * @param <T> {@linkplain Clock}
 */
public final class AgedEventFilter<T extends Clock> implements IterableBatcher<T> {
    public final ElapsedTimeSource clock = Time2.SYSTEM;
    public final long maxAge;
    public final TimeUnit maxAgeUnit;

    /**
     * Creates an instance which will drop events that are older than {@code maxAge}.
     *
     * @param maxAge     The duration for which the events are to be kept.
     * @param maxAgeUnit Unit of {@code maxAge}.
     */
    public AgedEventFilter(long maxAge, TimeUnit maxAgeUnit) {

        this.maxAge = maxAge;
        this.maxAgeUnit = maxAgeUnit;
    }


    /**
     * Returns the passed events minus items older than {@link #maxAge}.
     *
     * <p>Note that this method executes entirely in the calling thread.
     *
     * @param events The iterable that may have some items older than {@link #maxAge}.
     */
    @Override
    public final Single2<Iterable<T>> batch(Iterable<? extends T> events) {
        // event.now() is compared directly with this value, so events must use the same
        // elapsed-millisecond base.
        long now = clock.elapsed(TimeUnit.MILLISECONDS);

        // Conversion truncates (1500 µs becomes 1 ms) and saturates at Long.MAX_VALUE on overflow.
        long ageMs = maxAgeUnit.toMillis(maxAge);
        List<T> filteredEvents = new ArrayList<>();
        for (T event : events) {
            // Inclusive: an event exactly maxAge old is kept, and so is an event stamped later
            // than now.
            if (now - event.now() <= ageMs) {
                filteredEvents.add(event);
            }
        }
        List<? extends T> dropped = CollectionsKt.minus(events, filteredEvents);
        if (!dropped.isEmpty()) {
            String message =
                    "Dropping ["
                            + dropped.size()
                            + "] outdated (maxAge="
                            + maxAge
                            + " "
                            + maxAgeUnit
                            + ") events:\n"
                            + CollectionsKt.joinToString(dropped, "\n", "", "", -1, "...", null);
        }

        // The result is already computed; nothing runs off the calling thread.
        return Single2.just(filteredEvents);
    }
}

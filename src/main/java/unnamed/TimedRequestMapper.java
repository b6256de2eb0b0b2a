/*
 * Maps a ResumeEvent to a stream: it takes the id of its first request, reads the elapsed time in
 * milliseconds from the clock's time source as a start time, then waits for the first event
 * matching that id. That event is flat-mapped through ElapsedTimeMapper together with the id and
 * start time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.TimeUnit;

public final class TimedRequestMapper<T, R> implements Function4 {
    public final TimeWindowFilter clock;
    public final Host client;

    public TimedRequestMapper(TimeWindowFilter
                                                  clock, Host client, byte[] marker) {
        this.clock = clock;
        this.client = client;
    }

    @Override
    public Object apply(Object
                                            t) {
        // An empty request list makes CollectionsKt.first throw NoSuchElementException.
        LensSource hash =
                CollectionsKt.first(((ResumeEvent) t).requests).getId();
        long finalStartTime = clock.timeSource.elapsed(TimeUnit.MILLISECONDS);
        return this.client.getEventSource().createEventSource().filter(new LensIdFilter<>(hash, (short[]) null)).
                take(1L).flatMap(new ElapsedTimeMapper<>(this, hash, finalStartTime));
    }
}

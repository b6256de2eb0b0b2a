/*
 * Checks that LogSinkBinding turns each line published on its input into a LogEvent stamped with
 * the clock's time in milliseconds. The test clock converts a settable count of nanoseconds into
 * whatever unit it is asked for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class LogSinkBindingTest {

    @Test
    public void eachLogLineBecomesAnEventStampedWithTheElapsedMilliseconds() {
        long[] nanos = {0};
        ElapsedTimeSource clock = unit -> unit.convert(nanos[0], TimeUnit.NANOSECONDS);
        LensPublisher<TypedPair<com.looksery.sdk.Logger.LogLevel, String>> lines = LensPublisher.create();
        List<Object> events = new ArrayList<>();
        new LogSinkBinding(clock, lines).logStream.subscribe(events::add);

        // The clock is set to 25 ms before the line is published, so the event's stamp must come
        // from the time of publishing.
        nanos[0] = TimeUnit.MILLISECONDS.toNanos(25);
        lines.onNext(new TypedPair<>(null, "lens loaded"));

        assertEquals(List.of(new LogEvent(25, "lens loaded")), events);
    }
}

/*
 * Checks that SubscribeOnScheduler runs its cleanup action once, after the source's terminal
 * signal, both when the source completes and when it fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SubscribeOnSchedulerTest {

    @Test
    public void cleanupRunsOnceAfterTheTerminalSignal() {
        List<Object> received = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("failed");

        new SubscribeOnScheduler<>(Observable3.fromArray(1, 2), () -> received.add("cleanup"))
                .subscribe(received::add, received::add, () -> received.add("done"));
        new SubscribeOnScheduler<>(Observable3.fromCallable(() -> { throw failure; }), () -> received.add("cleanup"))
                .subscribe(received::add, received::add, () -> received.add("not reached"));

        // Each cleanup comes after its terminal signal: after "done" for the first source and
        // after the failure for the second. "not reached" is absent because the error ends the
        // stream.
        assertEquals(Arrays.asList(1, 2, "done", "cleanup", failure, "cleanup"), received);
    }
}

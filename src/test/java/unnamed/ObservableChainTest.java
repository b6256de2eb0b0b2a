/*
 * Checks the order in which Observable3 and Optional2 chains deliver items, completion and errors.
 * Each subscriber sends items, errors and completion markers into one shared list, so the final
 * list shows the whole sequence of callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ObservableChainTest {

    @Test
    public void justFromArrayMapFilterSubscribeDeliverTheirItemsInOrder() {
        List<Object> received = new ArrayList<>();

        // Traced: 1 to 4 become 10 to 40, and only 20, 30 and 40 pass the filter above 15.
        Observable3.fromArray(1, 2, 3, 4)
                .map(i -> i * 10)
                .filter(i -> i > 15)
                .subscribe(received::add, received::add, () -> received.add("done"));
        // The single 7 maps to "seven", which starts with "s" and passes.
        Observable3.just(7)
                .map(i -> "seven")
                .filter(s -> s.startsWith("s"))
                .subscribe(received::add, received::add, () -> received.add("end"));

        assertEquals(Arrays.asList(20, 30, 40, "done", "seven", "end"), received);
    }

    @Test
    public void callableSourceSucceedsCompletesEmptyOnNullAndFailsOnThrow() {
        List<Object> received = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("read failed");

        // 4 maps to 5, which arrives before completion.
        Optional2.fromCallable(() -> 4).map(i -> i + 1).toObservable()
                .subscribe(received::add, received::add, () -> received.add("done"));
        // A callable that returns null completes with no item.
        Optional2.fromCallable(() -> null).toObservable()
                .subscribe(received::add, received::add, () -> received.add("empty"));
        // The thrown exception arrives through onError as the same object, and completion is never
        // called.
        Optional2.fromCallable(() -> { throw failure; }).toObservable()
                .subscribe(received::add, received::add, () -> received.add("not reached"));

        assertEquals(Arrays.asList(5, "done", "empty", failure), received);
    }
}

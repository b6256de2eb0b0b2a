/*
 * Checks Observables.zip: the nth item of one source is combined with the nth item of the other,
 * the result completes when the shorter source is exhausted, and an error from either source ends
 * it with that error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ObservablesTest {

    @Test
    public void zipPairsTheNthItemsAndEndsWithTheShorterSource() {
        List<Object> received = new ArrayList<>();

        // The first source's 3 has no partner, because the second source ends after "b", so the
        // result is expected to complete after "2b".
        Observables.zip(Observable3.fromArray(1, 2, 3), Observable3.fromArray("a", "b"), (n, s) -> n + s)
                .subscribe(received::add, received::add, () -> received.add("done"));

        assertEquals(Arrays.asList("1a", "2b", "done"), received);
    }

    @Test
    public void zipFailsWithASourceError() {
        List<Object> received = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("source failed");

        // The second source throws on subscription, so no pair forms and only the error is
        // expected.
        Observables.zip(Observable3.fromArray(1, 2), Observable3.fromCallable(() -> { throw failure; }), (n, s) -> n)
                .subscribe(received::add, received::add, () -> received.add("not reached"));

        assertEquals(Arrays.asList(failure), received);
    }
}

/*
 * Checks Observable3.combineLatest: once every source has emitted, each further emission produces
 * a row from every source's latest item, and completion follows the end of all sources. The second
 * test shows the list form accepts sources that are only Singles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CombineLatestObservableTest {

    @Test
    public void combinesTheLatestOfEverySourceOnceAllHaveEmittedAndEndsWhenAllHaveEnded() {
        List<Object> received = new ArrayList<>();

        // "a" is replaced by "b" before the third source has an item, so no row holds it.
        Observable3.combineLatest(Observable3.just(1), Observable3.fromArray("a", "b"), Observable3.fromArray(true, false),
                        (Integer n, String s, Boolean flag) -> n + s + flag)
                .subscribe(received::add, received::add, () -> received.add("done"));

        // Two rows, one per item of the last source, each paired with 1 and "b", then "done".
        assertEquals(Arrays.asList("1btrue", "1bfalse", "done"), received);
    }

    @Test
    public void theIterableFormTakesSourcesThatAreOnlySingles() {
        List<Object> received = new ArrayList<>();
        // A Single written as a lambda that forwards its observer to a one-item Observable.
        Single<Integer> one = observer -> Observable3.just(1).subscribe(observer);

        Observable3.combineLatest(Arrays.asList(one, Observable3.just(2)), values -> (Integer) values[0] + (Integer) values[1])
                .subscribe(received::add, received::add, () -> received.add("done"));

        // 1 + 2 = 3, a single row since each source emits once.
        assertEquals(Arrays.asList(3, "done"), received);
    }
}

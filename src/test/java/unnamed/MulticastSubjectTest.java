/*
 * Checks that a MulticastSubject over a twenty-item source replays its items to a later
 * subscriber. The recorder helper turns each callback into a string so two subscribers' sequences
 * can be compared as lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MulticastSubjectTest {

    private static Observer2<Object> recorder(List<String> calls) {
        return new Observer2<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object item) { calls.add("next " + item); }
            @Override public void onError(Throwable e) { calls.add("error"); }
            @Override public void onComplete() { calls.add("complete"); }
        };
    }

    @Test
    public void aLateSubscriberGetsTheCachedItemsReplayedAcrossChunks() {
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            items.add(i);
        }
        MulticastSubject<Integer> subject = new MulticastSubject<>(Observable3.fromIterable(items));
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();
        subject.subscribe(recorder(first));
        subject.subscribe(recorder(late));
        // Twenty next calls plus one complete make 21 entries, with item 19 at index 19.
        assertEquals(21, first.size());
        assertEquals("next 19", first.get(19));
        // The second subscriber subscribed after the source had finished, yet it receives the
        // identical sequence, completion included.
        assertEquals(first, late);
    }
}

/*
 * Exercises three reactive adapters. ObservableFromSource passes every item and the completion
 * from an iterable source to an observer. TransformingPublisher gives a late subscriber the value
 * a ValueSubscriber last saw, then the live values. FilterObservable requests again whenever its
 * predicate drops an item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SourceAdaptersTest {

    @Test
    public void aSourceWithBackpressureReachesAnObserverWhole() {
        List<Object> received = new ArrayList<>();

        new ObservableFromSource<>(Collections2.fromIterable(Arrays.asList("a", "b")))
                .subscribe(received::add, received::add, () -> received.add("done"));

        assertEquals(Arrays.asList("a", "b", "done"), received);
    }

    @Test
    public void aLateObserverGetsTheLatestValueFirstThenTheLiveOnes() {
        List<Object> received = new ArrayList<>();
        LensPublisher<String> upstream = LensPublisher.create();
        ValueSubscriber<String> latest = new ValueSubscriber<>();
        upstream.subscribe(latest);
        upstream.onNext("a");

        // The ValueSubscriber has already recorded "a", so the new subscriber receives it first
        // even though it subscribed after "a" was emitted.
        new TransformingPublisher<>(upstream, latest).subscribe(received::add);
        upstream.onNext("b");

        assertEquals(Arrays.asList("a", "b"), received);
    }

    @Test
    public void aFilteredSourceAsksAgainForEachDroppedItem() {
        List<Object> received = new ArrayList<>();

        new FilterObservable<>(Collections2.fromIterable(Arrays.asList(1, 3, 4, 6)), i -> i % 2 == 0)
                .subscribe(new DownstreamSubscriber<Integer>() {
                    // Only one item is ever requested: 1 and 3 fail the predicate and each
                    // triggers a fresh request, so 4 arrives, and with no demand left neither 6
                    // nor completion follows.
                    @Override public void onSubscribe(Subscription s) { s.request(1L); }
                    @Override public void onNext(Integer t) { received.add(t); }
                    @Override public void onError(Throwable t) { received.add(t); }
                    @Override public void onComplete() { received.add("done"); }
                });

        assertEquals(Arrays.asList(4), received);
    }
}

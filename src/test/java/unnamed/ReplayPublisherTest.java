/*
 * Subscribes two recording observers to a ReplayPublisher over the items a and b. One requests
 * without bound; the other cancels and then requests one item. After connecting, the test checks
 * that only the first observer receives the items and the completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

public class ReplayPublisherTest {

    /**
     * Records items, errors and a "done" marker in one list, and passes the Subscription to the
     * given callback so each subscriber decides its own demand.
     */
    private static ResultObserver3<String> recorder(List<Object> received, Consumer<Subscription> onSubscribe) {
        return new ResultObserver3<String>() {
            @Override public void onSubscribe(Subscription s) { onSubscribe.accept(s); }
            @Override public void onNext(String item) { received.add(item); }
            @Override public void onError(Throwable t) { received.add(t); }
            @Override public void onComplete() { received.add("done"); }
        };
    }

    @Test
    public void aSubscriberThatCancelsThenRequestsGetsNothingWhileTheOtherGetsEveryItem() {
        List<Object> kept = new ArrayList<>();
        List<Object> cancelled = new ArrayList<>();
        ReplayPublisher<String> shared = new ReplayPublisher<>(Collections2.fromIterable(Arrays.asList("a", "b")), 128);

        shared.subscribe(recorder(kept, s -> s.request(Long.MAX_VALUE)));
        shared.subscribe(recorder(cancelled, s -> { s.cancel(); s.request(1); }));
        shared.subscribeActual(connection -> { });

        assertEquals(Arrays.asList("a", "b", "done"), kept);
        assertEquals(Arrays.asList(), cancelled);
    }
}

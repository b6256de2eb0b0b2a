/*
 * Checks how Observable3 converts to flowable forms. The recorder helper writes items and errors
 * into one list and records completion as "empty", so the list shows which callbacks each
 * conversion made. The second test keeps the Subscription handed to a DownstreamSubscriber and
 * cancels it partway through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ObservableConversionsTest {

    private static <T> Observer3<T> recorder(List<Object> received) {
        return new Observer3<T>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(T t) { received.add(t); }
            @Override public void onError(Throwable e) { received.add(e); }
            @Override public void onComplete() { received.add("empty"); }
        };
    }

    @Test
    public void asFlowableGivesTheOneItemCompletesWhenEmptyAndFailsOnASecond() {
        List<Object> received = new ArrayList<>();

        Observable3.just("one").asFlowable().subscribe(recorder(received));
        EmptyObservable.INSTANCE.asFlowable().subscribe(recorder(received));
        EmptyObservable.INSTANCE.asFlowable().defaultIfEmpty("default").subscribe(recorder(received));
        Observable3.fromArray(1, 2).asFlowable().subscribe(recorder(received));

        // The single item arrives with no completion after it, while only the empty source
        // completes, and defaultIfEmpty supplies its value instead.
        assertEquals(Arrays.asList("one", "empty", "default"), received.subList(0, 3));
        assertTrue(received.get(3) instanceof IllegalArgumentException);
        // Four entries in all means the two-item source delivered no item, only the
        // IllegalArgumentException.
        assertEquals(4, received.size());
    }

    @Test
    public void toFlowableHandsEveryItemOnAndCancelDisposesTheSource() {
        List<Object> received = new ArrayList<>();
        LensPublisher<Integer> subject = LensPublisher.create();
        // A one-element array keeps the Subscription from onSubscribe so the test can cancel it
        // later.
        Subscription[] subscription = new Subscription[1];

        subject.toFlowable().subscribe(new DownstreamSubscriber<Integer>() {
            @Override public void onSubscribe(Subscription s) { subscription[0] = s; }
            @Override public void onNext(Integer t) { received.add(t); }
            @Override public void onError(Throwable e) { received.add(e); }
            @Override public void onComplete() { received.add("done"); }
        });
        subject.onNext(1);
        subject.onNext(2);
        subscription[0].cancel();
        subject.onNext(3);

        // After cancel, 3 is not delivered and no completion follows.
        assertEquals(Arrays.asList(1, 2), received);
    }
}

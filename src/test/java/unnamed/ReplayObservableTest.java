/*
 * Covers four ways of sharing a source: replay started by connect, autoConnect, refCount, and
 * replayLatest with refCount. Each test records what its observers receive. The results show which
 * earlier items a late observer is handed and when the upstream is subscribed again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ReplayObservableTest {

    @Test
    public void aLateObserverGetsTheItemsSoFarThenTheLiveOnes() {
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        LensPublisher<Integer> upstream = LensPublisher.create();
        SampledSource<Integer> replayed = upstream.replay();

        replayed.subscribe(first::add);
        // Items are pushed only after connect. The late observer joins after 1 and 2, still
        // receives both, and then gets 3 live.
        replayed.connect(connection -> { });
        upstream.onNext(1);
        upstream.onNext(2);
        replayed.subscribe(late::add);
        upstream.onNext(3);

        assertEquals(Arrays.asList(1, 2, 3), first);
        assertEquals(Arrays.asList(1, 2, 3), late);
    }

    @Test
    public void autoConnectSubscribesTheSourceOnceForAllObservers() {
        List<Object> received = new ArrayList<>();
        AtomicInteger calls = new AtomicInteger();
        // fromCallable yields the counter after incrementing it. Both observers see 1 and the
        // counter ends at 1, so a single upstream call served them both.
        Observable3<Integer> shared = Observable3.fromCallable(calls::incrementAndGet).replay().autoConnect();

        shared.subscribe(received::add, received::add, () -> received.add("done"));
        shared.subscribe(received::add, received::add, () -> received.add("done"));

        assertEquals(Arrays.asList(1, "done", 1, "done"), received);
        assertEquals(1, calls.get());
    }

    @Test
    public void refCountStartsANewConnectionAfterTheLastObserverLeaves() {
        List<Object> received = new ArrayList<>();
        LensPublisher<Integer> upstream = LensPublisher.create();
        Observable3<Integer> shared = upstream.replay().refCount();

        Disposable first = shared.subscribe(received::add);
        upstream.onNext(1);
        // Disposing the only observer ends the connection. The next observer therefore gets
        // nothing replayed from the first connection and sees only 2.
        first.dispose();
        shared.subscribe(item -> received.add("again " + item));
        upstream.onNext(2);

        assertEquals(Arrays.asList(1, "again 2"), received);
    }

    @Test
    public void replayLatestHandsALateObserverOnlyTheLastItem() {
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        LensPublisher<Integer> upstream = LensPublisher.create();
        Observable3<Integer> shared = upstream.replayLatest().refCount();

        shared.subscribe(first::add);
        upstream.onNext(1);
        upstream.onNext(2);
        // The late observer joins after 1 and 2, is handed only the latest item, 2, and then
        // receives 3 live.
        shared.subscribe(late::add);
        upstream.onNext(3);

        assertEquals(Arrays.asList(1, 2, 3), first);
        assertEquals(Arrays.asList(2, 3), late);
    }
}

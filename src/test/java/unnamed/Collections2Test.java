/*
 * Checks backpressure in the Collections2 stream chain: items flow only as far as the subscriber
 * has requested, through filter and map and across an executor-backed observeOn. In both tests the
 * subscriber asks for two items in onSubscribe, and the test checks what arrived. It then requests
 * more through the saved Subscription and expects the rest, followed by completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class Collections2Test {

    @Test
    public void filterAndMapHandOnOnlyWhatWasRequestedAskingAgainForDroppedItems() {
        List<Object> received = new ArrayList<>();
        // One-slot array so the anonymous subscriber can hand its Subscription back to the test.
        Subscription[] upstream = new Subscription[1];

        // Of 1 to 6, only 2, 4 and 6 pass and become 20, 40 and 60; a demand of 2 yields 20 and
        // 40, so the odd values filter drops must not use up that demand.
        Collections2.fromIterable(Arrays.asList(1, 2, 3, 4, 5, 6))
                .filter(i -> i % 2 == 0)
                .map(i -> i * 10)
                .subscribe(new DownstreamSubscriber<Integer>() {
                    @Override public void onSubscribe(Subscription s) { upstream[0] = s; s.request(2); }
                    @Override public void onNext(Integer item) { received.add(item); }
                    @Override public void onError(Throwable t) { received.add(t); }
                    @Override public void onComplete() { received.add("done"); }
                });
        assertEquals(Arrays.asList(20, 40), received);

        // Requesting 5 more when only 60 is left delivers it, then completion.
        upstream[0].request(5);
        assertEquals(Arrays.asList(20, 40, 60, "done"), received);
    }

    @Test
    public void observeOnHandsTheRequestedItemsAndCompletionOnTheSchedulersThreadInOrder() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "observer"));
        List<Object> received = new CopyOnWriteArrayList<>();
        Subscription[] upstream = new Subscription[1];

        Collections2.fromIterable(Arrays.asList(1, 2, 3))
                .observeOn(new ExecutorScheduler(executor))
                .subscribe(new DownstreamSubscriber<Integer>() {
                    @Override public void onSubscribe(Subscription s) { upstream[0] = s; s.request(2); }
                    // Prefixing the thread name lets the assertions prove delivery happens on the
                    // observer thread.
                    @Override public void onNext(Integer item) { received.add(Thread.currentThread().getName() + item); }
                    @Override public void onError(Throwable t) { received.add(t); }
                    @Override public void onComplete() { received.add("done"); }
                });
        // Waiting on an empty task ensures every delivery queued earlier has run, since the
        // single-thread executor runs tasks in submission order.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("observer1", "observer2"), received);

        upstream[0].request(1);
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        executor.shutdown();
        assertEquals(Arrays.asList("observer1", "observer2", "observer3", "done"), received);
    }
}

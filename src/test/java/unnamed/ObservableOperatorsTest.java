/*
 * Exercises the stream operators of Observable3 (switchMap, flatMap, merge, startWithItem,
 * withDefault, take, observeOn, ofType, interval, doOnEach, share, distinct, compose,
 * withLatestFrom, takeUntil, scan, skip, throttleFirst and timeout) by recording every item, error
 * and completion into one list. Hot sources are LensPublisher instances that the test pushes into
 * by hand. Timed operators run on a scheduler from queued(). That scheduler never runs anything
 * itself: it parks tasks in the pending list, and the test runs them one by one, so time advances
 * only when the test says so.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ObservableOperatorsTest {

    /** The tasks that the scheduler of queued() was handed, run by the test one by one. */
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Each worker ignores the delay and unit and only queues the task. Once a worker is disposed
     * it queues nothing more, so the test can drain pending without disposed operators
     * rescheduling themselves.
     */
    private Scheduler queued() {
        return new Scheduler() {
            @Override
            public Subscriber createWorker() {
                return new Subscriber() {
                    private boolean disposed;

                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (!disposed) {
                            pending.add(run);
                        }
                        // The worker is itself the Disposable returned for every task, so
                        // disposing any returned handle disposes the whole worker.
                        return this;
                    }

                    @Override
                    public void dispose() {
                        disposed = true;
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed;
                    }
                };
            }
        };
    }

    @Test
    public void switchMapHandsOnTheLatestInnerOnly() {
        List<Object> received = new ArrayList<>();
        LensPublisher<String> first = LensPublisher.create();
        LensPublisher<String> second = LensPublisher.create();
        LensPublisher<Integer> upstream = LensPublisher.create();

        // Upstream item 1 selects first and item 2 selects second, and only the current inner
        // stream is passed on.
        upstream.switchMap(i -> i == 1 ? first : second)
                .subscribe(received::add, received::add, () -> received.add("done"));
        upstream.onNext(1);
        first.onNext("a");
        upstream.onNext(2);
        // By now upstream has switched to second, so this item from first must be dropped.
        first.onNext("stale");
        second.onNext("b");

        // No "done" is expected because none of the publishers completes.
        assertEquals(Arrays.asList("a", "b"), received);
    }

    @Test
    public void flatMapAndMergeCompleteOnlyWhenEverySourceHas() {
        List<Object> received = new ArrayList<>();

        // Each of the merged items 1, 2 and 3 expands to itself and itself times ten. Completion
        // is expected only after both merged sources and every inner stream have finished.
        Observable3.merge(Observable3.fromArray(1, 2), Observable3.just(3))
                .flatMap(i -> Observable3.fromArray(i, i * 10))
                .subscribe(received::add, received::add, () -> received.add("done"));

        assertEquals(Arrays.asList(1, 10, 2, 20, 3, 30, "done"), received);
    }

    @Test
    public void mergeEndsAtTheFirstErrorAndDropsLaterItems() {
        List<Object> received = new ArrayList<>();
        LensPublisher<Object> open = LensPublisher.create();
        IllegalStateException failure = new IllegalStateException("failed");

        // The callable throws when it is subscribed, so the merge fails at once, while the
        // publisher is still open.
        Observable3.merge(open, Observable3.fromCallable(() -> { throw failure; }))
                .subscribe(received::add, received::add, () -> received.add("done"));
        // This item comes after the error and must not reach the list.
        open.onNext("late");

        assertEquals(Arrays.asList(failure), received);
        // The merge is expected to unsubscribe from the other source once it has failed.
        assertFalse(open.hasObservers());
    }

    @Test
    public void startWithConcatAndDefaultKeepTheirOrder() {
        List<Object> received = new ArrayList<>();

        // startWithItem(1) puts 1 before 2. withDefault(9) adds nothing because items exist, and
        // take(2) completes after the second item.
        Observable3.just(2).startWithItem(1).withDefault(9).take(2)
                .subscribe(received::add, received::add, () -> received.add("done"));
        // An empty source is expected to yield only the default 9 and then complete.
        Observable3.fromIterable(new ArrayList<Integer>()).withDefault(9)
                .subscribe(received::add, received::add, () -> received.add("end"));

        assertEquals(Arrays.asList(1, 2, "done", 9, "end"), received);
    }

    @Test
    public void observeOnDeliversOnTheSchedulersWorkerAndOfTypeKeepsMatchingItems() {
        List<Object> received = new ArrayList<>();

        // ofType keeps "a" and "b" and drops 1. observeOn hands every signal to the queued worker.
        Observable3.fromArray("a", 1, "b").ofType(String.class)
                .observeOn(queued())
                .subscribe(received::add, received::add, () -> received.add("done"));
        // Nothing arrives until the queued tasks run.
        assertEquals(Arrays.asList(), received);
        // Drains in order, including any tasks queued while another task runs.
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }

        assertEquals(Arrays.asList("a", "b", "done"), received);
    }

    @Test
    public void intervalCountsOnEachPeriodUntilDisposed() {
        List<Object> received = new ArrayList<>();

        // Every run of a queued task is expected to emit the next count, starting from 0.
        Disposable subscription = Observable3.interval(5, 5, TimeUnit.SECONDS, queued()).subscribe(received::add);
        pending.remove(0).run();
        pending.remove(0).run();
        subscription.dispose();
        // Any task still queued after dispose must emit nothing, so only 0 and 1 are expected.
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }

        assertEquals(Arrays.asList(0L, 1L), received);
    }

    @Test
    public void doOnEachCallsBackBeforeHandingOnAndFailsWithAThrowingCallback() {
        List<Object> received = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("callback failed");

        // The callbacks are expected to run before each signal is passed on, so every "saw" entry
        // comes just before its item or its end.
        Observable3.fromArray(1, 2)
                .doOnEach(i -> received.add("saw " + i), e -> received.add("saw error"), () -> received.add("saw end"))
                .subscribe(received::add, received::add, () -> received.add("done"));
        // A throwing item callback is expected to turn into an error: the error callback sees it
        // first, then the subscriber, and neither completion callback runs.
        Observable3.just(3)
                .doOnEach(i -> { throw failure; }, e -> received.add("saw " + e.getMessage()), () -> received.add("not reached"))
                .subscribe(received::add, received::add, () -> received.add("not reached"));

        assertEquals(Arrays.asList("saw 1", 1, "saw 2", 2, "saw end", "done", "saw callback failed", failure), received);
    }

    @Test
    public void shareSubscribesOnceWhileObservedAndAgainAfterTheLastLeaves() {
        List<Object> received = new ArrayList<>();
        int[] subscriptions = {0};
        LensPublisher<String> events = LensPublisher.create();
        // The counter goes up each time the upstream is subscribed, which tells how often share
        // subscribed upstream.
        Observable3<String> shared = Observable3.create((Emitter<String> emitter) -> subscriptions[0]++)
                .mergeWith(events).share();

        Disposable first = shared.subscribe(e -> received.add("1:" + e));
        Disposable second = shared.subscribe(e -> received.add("2:" + e));
        events.onNext("a");
        first.dispose();
        events.onNext("b");
        second.dispose();
        // There are no observers at this point, so the item is lost.
        events.onNext("lost");
        // The last observer left, so subscribing again resubscribes upstream and the counter
        // reaches 2.
        shared.subscribe(e -> received.add("3:" + e));
        events.onNext("c");

        assertEquals(Arrays.asList("1:a", "2:a", "2:b", "3:c"), received);
        assertEquals(2, subscriptions[0]);
    }

    @Test
    public void distinctDropsRepeatsAndComposeHandsTheStreamToItsTransformer() {
        List<Object> received = new ArrayList<>();
        // compose hands the whole stream to apply, which labels each item.
        CtaSource<Integer, String> labels = new CtaSource<Integer, String>() {
            @Override
            public Single<String> apply(Observable3<Integer> upstream) {
                return upstream.map(i -> "#" + i);
            }
        };

        // distinct drops the repeated 1 and 2, leaving 1, 2 and 3.
        Observable3.fromArray(1, 2, 1, 3, 2).distinct().compose(labels)
                .subscribe(received::add, received::add, () -> received.add("done"));

        assertEquals(Arrays.asList("#1", "#2", "#3", "done"), received);
    }

    @Test
    public void withLatestFromWaitsForTheOtherAndTakeUntilEndsWhenItSignals() {
        List<Object> received = new ArrayList<>();
        LensPublisher<String> main = LensPublisher.create();
        LensPublisher<Integer> other = LensPublisher.create();

        // Items from main are combined with the latest value from other. takeUntil ends the stream
        // once other emits a value above 5.
        main.withLatestFrom(other, (s, i) -> s + i).takeUntil(other.filter(i -> i > 5))
                .subscribe(received::add, received::add, () -> received.add("done"));
        // It is dropped because other has no value yet.
        main.onNext("before");
        other.onNext(1);
        main.onNext("a");
        other.onNext(2);
        main.onNext("b");
        // 9 passes the filter, so takeUntil completes the stream and "after" is never seen.
        other.onNext(9);
        main.onNext("after");
        // scan emits the seed 10 and then the running totals 11, 13 and 16. skip(1) drops the
        // seed.
        Observable3.fromArray(1, 2, 3).scan(10, (total, i) -> total + i).skip(1).subscribe(received::add);

        assertEquals(Arrays.asList("a1", "b2", "done", 11, 13, 16), received);
    }

    @Test
    public void throttleFirstAndTimeoutAreTimedOnTheScheduler() {
        List<Object> received = new ArrayList<>();
        LensPublisher<String> taps = LensPublisher.create();
        // "a" opens a throttle window and "within the window" is dropped. Running the queued task
        // ends the window, so "b" passes.
        taps.throttleFirst(500L, TimeUnit.MILLISECONDS, queued()).subscribe(received::add);
        taps.onNext("a");
        taps.onNext("within the window");
        pending.remove(0).run();
        taps.onNext("b");

        // Clears the throttle's tasks so that the indexes below refer only to the timeout's
        // timers.
        pending.clear();
        LensPublisher<String> slow = LensPublisher.create();
        slow.timeout(1L, TimeUnit.SECONDS, queued())
                .subscribe(received::add, e -> received.add(e.getClass().getSimpleName()));
        slow.onNext("c");
        // The first timer dates from before "c" arrived, and running it must not fail the stream.
        pending.get(0).run();
        assertEquals(Arrays.asList("a", "b", "c"), received);
        // The timer scheduled after "c" fires the TimeoutException, and "too late" after it is
        // dropped.
        pending.get(1).run();
        slow.onNext("too late");

        assertEquals(Arrays.asList("a", "b", "c", "TimeoutException"), received);
    }
}

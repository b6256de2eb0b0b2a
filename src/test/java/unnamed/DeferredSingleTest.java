/*
 * Exercises completion sources through subscribeOn with a held-task scheduler, through
 * doOnLifecycle on dispose and on a failing onComplete, and through fromRunnable. Each test
 * records its callbacks into a list and compares the order with the expected sequence. The queued
 * scheduler lets a test see the state before and after the subscription work runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DeferredSingleTest {

    private final List<Runnable> pending = new ArrayList<>();

    /** A scheduler whose tasks wait in pending until the test runs them. */
    private final Scheduler queued = new Scheduler() {
        @Override
        public Subscriber createWorker() {
            return new Subscriber() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    // The task is held rather than run, and delay and unit are ignored, so the
                    // test runs held tasks itself by removing them from pending in order.
                    pending.add(run);
                    // The worker itself serves as the Disposable, and its dispose does nothing.
                    return this;
                }

                @Override
                public void dispose() {
                }

                @Override
                public boolean isDisposed() {
                    return false;
                }
            };
        }
    };

    @Test
    public void subscribeOnWaitsForTheSchedulerThenTheLifecycleCallbacksRun() {
        List<Object> calls = new ArrayList<>();

        Observable3.just(1).ignoreElements().subscribeOn(queued)
                .doOnLifecycle(d -> calls.add("subscribed"), calls::add, () -> calls.add("completed"), () -> calls.add("disposed"))
                .subscribe();
        // Only the subscribe callback has run here, because the upstream subscription still waits
        // in pending.
        assertEquals(Arrays.asList("subscribed"), calls);
        // Running the held task subscribes upstream, which then completes.
        pending.remove(0).run();

        assertEquals(Arrays.asList("subscribed", "completed"), calls);
    }

    @Test
    public void disposingRunsOnDisposeAndAFailingOnCompleteBecomesTheError() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("failed");

        LensPublisher.create().ignoreElements()
                .doOnLifecycle(d -> { }, calls::add, () -> { }, () -> calls.add("disposed"))
                .subscribe().dispose();
        Observable3.just(1).ignoreElements()
                .doOnLifecycle(d -> { }, e -> { }, () -> { throw failure; }, () -> { })
                .subscribeWith(new ResultObserver2() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onError(Throwable e) { calls.add(e); }
                    @Override public void onComplete() { calls.add("completed"); }
                });

        assertEquals(Arrays.asList("disposed", failure), calls);
    }

    @Test
    public void fromRunnableRunsTheTaskOnSubscribeThenCompletesOrFailsWithWhatItThrew() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("task failed");
        ResultObserver2 observer = new ResultObserver2() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onError(Throwable e) { calls.add(e); }
            @Override public void onComplete() { calls.add("completed"); }
        };

        DeferredSingle task = DeferredSingle.fromRunnable(() -> calls.add("ran"));
        // fromRunnable is lazy: the task has not run before anything subscribes.
        assertEquals(Arrays.asList(), calls);
        task.subscribeWith(observer);
        // What the task throws reaches onError in place of onComplete.
        DeferredSingle.fromRunnable(() -> { throw failure; }).subscribeWith(observer);

        assertEquals(Arrays.asList("ran", "completed", failure), calls);
    }
}

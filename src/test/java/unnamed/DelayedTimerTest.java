package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DelayedTimerTest {

    /** The tasks that the scheduler was handed, run by the test. */
    private final List<Runnable> pending = new ArrayList<>();

    private final Scheduler queued = new Scheduler() {
        @Override
        public Subscriber createWorker() {
            return new Subscriber() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    pending.add(run);
                    return EmptyDisposable2.INSTANCE;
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

    private List<Object> subscribe(long request) {
        List<Object> received = new ArrayList<>();
        new DelayedTimer(5, TimeUnit.SECONDS, queued).subscribe(new DownstreamSubscriber<Long>() {
            @Override
            public void onSubscribe(Subscription s) {
                if (request > 0) {
                    s.request(request);
                }
            }

            @Override
            public void onNext(Long item) {
                received.add(item);
            }

            @Override
            public void onError(Throwable t) {
                received.add(t);
            }

            @Override
            public void onComplete() {
                received.add("done");
            }
        });
        return received;
    }

    @Test
    public void emitsZeroThenCompletesWhenTheDelayHasPassed() {
        List<Object> received = subscribe(1);
        assertEquals(Arrays.asList(), received);

        pending.forEach(Runnable::run);

        assertEquals(Arrays.asList(0L, "done"), received);
    }

    @Test
    public void failsWhenNothingWasRequested() {
        List<Object> received = subscribe(0);

        pending.forEach(Runnable::run);

        assertEquals(1, received.size());
        assertTrue(received.get(0) instanceof MissingBackpressureException);
    }
}

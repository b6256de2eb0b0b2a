package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The unbounded history of a ReplayingSubject: every value, then the terminal signal
 * (NotificationLite.COMPLETE or a CancelSignal), in order. The subject adds to values and size;
 * the reference holds the terminal signal once it is set.
 */
public final class EventBuffer extends AtomicReference<Object> {
    public final List<Object> values = new ArrayList<>();
    public volatile int size;
    public volatile boolean done;

    /** Hands the subscriber what it has not seen yet, from the index it reached last time. */
    public final void replay(ReplayingSubject.PublishSubscriber<?> ps) {
        if (ps.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        Observer2<Object> observer = (Observer2<Object>) ps.observer;
        int index = ps.index;
        for (;;) {
            int s = size;
            while (index != s) {
                if (ps.cancelled) {
                    return;
                }
                Object o = values.get(index);
                if (done && index + 1 == s && index + 1 == size) {
                    if (o instanceof CancelSignal) {
                        observer.onError(((CancelSignal) o).error);
                    } else {
                        observer.onComplete();
                    }
                    ps.cancelled = true;
                    return;
                }
                observer.onNext(o);
                index++;
            }
            if (index != size) {
                continue;
            }
            ps.index = index;
            missed = ps.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}

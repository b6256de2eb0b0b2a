/*
 * An abstract source whose subclasses implement subscribeActual. withZeroDelay wraps the source in
 * a TimeoutRefCount with a zero-nanosecond timeout. A ConnectableReplay is first rebuilt as a
 * ReplayPublisher over the same upstream and buffer size.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ObservableOnce<T> extends Collections2<T> {
    public abstract void subscribeActual(Consumer4<? super Disposable> observer);
    
    public final Collections2<T> withZeroDelay() {
        ObservableOnce observable2;
        if (this instanceof ConnectableReplay) {
            ConnectableReplay publishable = (ConnectableReplay) this;
            Collections2 observable = publishable.disposable;
            // The replay's upstream and size carry over; any other subclass is wrapped directly as
            // itself.
            int bufferSize = publishable.size;
            observable2 = new ReplayPublisher(observable, bufferSize);
        } else {
            observable2 = this;
        }
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        return new TimeoutRefCount(observable2, 0L, nanoseconds, null);
    }
}

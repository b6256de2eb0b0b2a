package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ObservableOnce<T> extends Observable3<T> {
    public abstract void subscribeActual(Consumer4<? super Disposable> observer);
    
    /**
     * Returns a ref-counted view with zero delay. A ConnectableReplay is first rebuilt as a
     * ReplayPublisher from its connector and buffer size.
     */
    public final StreamSource<T> withZeroDelay() {
        ObservableOnce observable2;
        if (this instanceof ConnectableReplay) {
            ConnectableReplay publishable = (ConnectableReplay) this;
            StreamSource observable = publishable.connector;
            int bufferSize = publishable.bufferSize;
            observable2 = new ReplayPublisher(observable, bufferSize);
        } else {
            observable2 = this;
        }
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        return new TimeoutRefCount(observable2, 0L, nanoseconds, null);
    }
}

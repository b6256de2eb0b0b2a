/*
 * Ties one downstream observer to its connection until it is disposed; the connection slot doubles
 * as the disposed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of a MulticastConnection; disposing it takes it out of the connection.
 */
public final class MulticastInner<T> extends AtomicReference<MulticastConnection<T>> implements Disposable {
    public final Observer2<? super T> downstream;

    public MulticastInner(Observer2<? super T> downstream, MulticastConnection<T> connection) {
        super(connection);
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // getAndSet hands the connection to one caller only, so concurrent disposes remove this
        // inner once.
        MulticastConnection<T> connection = getAndSet(null);
        if (connection != null) {
            connection.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}

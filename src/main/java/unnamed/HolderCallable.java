/*
 * A Callable whose call returns the shared EmptyObservable.EMPTY instance every time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HolderCallable<V> implements Callable {
    public final DataRepository repository;

    public HolderCallable(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        return EmptyObservable.EMPTY;
    }
}

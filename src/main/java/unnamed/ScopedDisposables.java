package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * What a component keeps running for its lifetime, under the context it was made with: the
 * subscription in disposables is replaced, and the one before it disposed, when the next is set.
 */
public final class ScopedDisposables {
    public final CoroutineContext context;
    public final SequentialDisposable disposables = new SequentialDisposable();

    public ScopedDisposables(CoroutineContext context) {
        this.context = context;
    }
}

package unnamed;

/**
 * Binds each item of a scope's stream back to that scope: an item that is a Disposable is owned
 * by the scope from then on, and is disposed with it.
 */
public final class ScopeBinder<T> implements Consumer4<T> {
    public final MultiComponentScope scope;

    public ScopeBinder(MultiComponentScope scope) {
        this.scope = scope;
    }

    @Override
    public final void accept(T item) {
        if (item instanceof Disposable) {
            this.scope.addDisposable((Disposable) item);
        }
    }
}

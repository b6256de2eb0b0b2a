package unnamed;

/**
 * The composite disposable under the name that most of the code uses: a group of Disposables
 * released together, and the parent that a scheduled task leaves when it finishes.
 */
public final class Dispatcher2 extends Subscriptions implements tgn {

    public Dispatcher2(Disposable... disposables) {
        for (Disposable d : disposables) {
            add(d);
        }
    }

    public Dispatcher2(Iterable<? extends Disposable> disposables) {
        for (Disposable d : disposables) {
            add(d);
        }
    }

    /**
     * Removes d without disposing it, as a finished member leaves the group.
     */
    public boolean dispatch(Disposable d) {
        return delete(d);
    }

    /**
     * Removes d and disposes it.
     */
    public boolean tryAcquire(Disposable d) {
        return remove(d);
    }

    public void shutdown() {
        dispose();
    }

    /** tgn's release: the same as dispose(). */
    @Override
    public void f() {
        dispose();
    }

    /** tgn's state: the same as isDisposed(). */
    @Override
    public boolean g() {
        return isDisposed();
    }
}

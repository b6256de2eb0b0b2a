package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that runs its action on the first dispose and never again; later disposes do
 * nothing.
 */
public final class ActionFactory implements Disposable {
    private final AtomicReference<Runnable> action;

    private ActionFactory(Runnable action) {
        this.action = new AtomicReference<>(action);
    }

    public static Disposable create(Action action) {
        return new ActionFactory(action::run);
    }

    public static Disposable fromRunnable(Runnable runnable) {
        return new ActionFactory(runnable);
    }

    @Override
    public void dispose() {
        Runnable pending = action.getAndSet(null);
        if (pending != null) {
            pending.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return action.get() == null;
    }
}

package unnamed;

import java.io.Serializable;

/**
 * Wraps a {@link DisposableResource} as a notification value.
 */
public final class NotificationDisposable implements Serializable {
    public final DisposableResource disposable;

    public NotificationDisposable(DisposableResource disposable) {
        this.disposable = disposable;
    }

    @Override
    public String toString() {
        return "NotificationLite.Disposable[" + disposable + "]";
    }
}

package unnamed;

import java.io.Serializable;

/**
 * Wraps a {@link Disposable} as a notification value.
 */
public final class NotificationDisposable implements Serializable {
    public final Disposable disposable;

    public NotificationDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public String toString() {
        return "NotificationLite.Disposable[" + disposable + "]";
    }
}

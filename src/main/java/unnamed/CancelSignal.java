package unnamed;

import java.io.Serializable;

/**
 * The error signal stored as a notification value, beside the values and {@link
 * NotificationLite#COMPLETE} in a subject's or buffer's slots.
 */
public final class CancelSignal implements Serializable {
    public final Throwable error;

    public CancelSignal(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}

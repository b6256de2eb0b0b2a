package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Marks a shared subscription as cancelled when it is disposed, so no more items are queued. */
public final class Guard implements Action {
    public final AtomicBoolean cancelled;

    public Guard(AtomicBoolean cancelled, byte[] variant) {
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        this.cancelled.set(true);
    }
}

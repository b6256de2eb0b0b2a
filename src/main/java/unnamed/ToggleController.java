package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the calls of a channel or transport: a stream that starts reads the start count and the
 * clock (DelegatingSink), and each call that ends is recorded as succeeded or failed
 * (DelegatingListener, ConnectionTask). LoaderFactory2 makes one per owner.
 */
public final class ToggleController {
    public final Clock clock;
    public final AtomicLong firstGate = new AtomicLong();
    public final AtomicLong callsSucceeded = new AtomicLong();
    public final AtomicLong callsFailed = new AtomicLong();

    public ToggleController(Clock clock) {
        this.clock = clock;
    }

    public final void record(boolean succeeded) {
        (succeeded ? this.callsSucceeded : this.callsFailed).incrementAndGet();
    }
}

/*
 * Action that shares an AtomicBoolean with its creator. compareAndSet from true to false lets at
 * most one run stop the owner's controller, however many threads call run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleShotCallback implements Action {
    public final AtomicBoolean pending;
    public final Host owner;

    public SingleShotCallback(AtomicBoolean pending, Host owner) {
        this.pending = pending;
        this.owner = owner;
    }

    // Only the first run while pending reaches the owner.
    @Override
    public final void run() {
        if (this.pending.compareAndSet(true, false)) {
            owner.controller().stop();
        }
    }
}

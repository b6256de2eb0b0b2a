package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotCallback implements Action {
    public final ComponentHost owner;
    public final AtomicBoolean fired;

    public OneShotCallback(ComponentHost owner, AtomicBoolean fired) {
        this.owner = owner;
        this.fired = fired;
    }

    @Override
    public final void run() {
        // Only the first call after the flag was set does the work.
        if (this.fired.compareAndSet(true, false)) {
            this.owner.component.controller().reset();
        }
    }
}

/*
 * Holds a fixed array of chain steps together with a cancellation flag that starts false; EMPTY is
 * one shared chain with no steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InterceptorChain {
    public static final InterceptorChain EMPTY = new InterceptorChain(new ChainStep[0]);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ChainStep[] interceptors;

    public InterceptorChain(ChainStep[] interceptors) {
        this.interceptors = interceptors;
    }

    public final void process() {
        for (ChainStep step : this.interceptors) {
            step.getClass();
        }
    }
}

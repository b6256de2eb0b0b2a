/*
 * Wraps an IdleHandler so queueIdle runs with the TraceSpan captured at wrap time as current. The
 * delegate's boolean is returned unchanged, so whether the handler stays registered with the
 * MessageQueue is still decided by the delegate.
 */
package unnamed;

import android.os.MessageQueue;

public final class TraceAwareIdleHandler implements MessageQueue.IdleHandler {
    public final TraceSpan trace;
    public final MessageQueue.IdleHandler delegate;

    public TraceAwareIdleHandler(TraceSpan traceSpan, MessageQueue.IdleHandler idleHandler) {
        this.trace = traceSpan;
        this.delegate = idleHandler;
    }

    @Override
    public final boolean queueIdle() {
        int flags = TracePropagation.DEFAULT_FLAGS;
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.queueIdle();
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}

/*
 * Runnable that cancels the future stored on the given TraceState, passing true so a running task
 * may be interrupted.
 */
package unnamed;

public final class CancelTask2 implements Runnable {
    public final TraceState trace;

    public CancelTask2(TraceState trace) {
        this.trace = trace;
    }

    @Override
    public final void run() {
        trace.future.cancel(true);
    }
}

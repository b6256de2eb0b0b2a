/*
 * Runnable that, when run, passes the stored frame data to the wrapped callbacks' onFrameData.
 * ExecutingCallbacks uses it to defer that call to its executor.
 */
package unnamed;

public final class EventTask implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final FrameData event;

    public EventTask(ExecutingCallbacks executingCallbacks, FrameData event) {
        this.executingCallbacks = executingCallbacks;
        this.event = event;
    }

    @Override
    public final void run() {
        ExecutingCallbacks executingCallbacks = this.executingCallbacks;
        FrameData event = this.event;
        executingCallbacks.callbacks.onFrameData(event);
    }
}

/*
 * Runnable that hands its callbacks to the scheduler handler's onFrameReady on whichever thread
 * runs it.
 */
package unnamed;

public final class ScheduledDispatch implements Runnable {
    public final TaskScheduler scheduler;
    public final TaskCallbacks callbacks;

    public ScheduledDispatch(TaskScheduler scheduler, TaskCallbacks taskCallbacks) {
        this.scheduler = scheduler;
        this.callbacks = taskCallbacks;
    }

    @Override
    public final void run() {
        this.scheduler.handler.onFrameReady(this.callbacks);
    }
}

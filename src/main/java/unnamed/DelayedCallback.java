package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedCallback implements Action {

    /**
     * The registry whose scheduler runs the delayed task.
     */
    public final ComponentRegistry scheduler;

    /**
     * The target kept for the delayed task.
     */
    public final ManagedChannelHandle callback;

    /**
     * @param scheduler the registry whose scheduler runs the delayed task
     * @param callback the target kept for the delayed task
     */
    public DelayedCallback(ComponentRegistry scheduler, ManagedChannelHandle callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ShutdownTask4 requestStateRunnable = new ShutdownTask4(this);

        this.scheduler
                .getCache().schedule(requestStateRunnable, 7L, TimeUnit.SECONDS);
    }
}

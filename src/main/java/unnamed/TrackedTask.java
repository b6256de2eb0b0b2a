/*
 * A Runnable base that runs execute with the tracker's context attached and detaches it
 * afterwards.
 */
package unnamed;

public abstract class TrackedTask implements Runnable {
    public final ScopedContext tracker;

    public TrackedTask(ScopedContext executionContext) {
        this.tracker = executionContext;
    }

    @Override
    public final void run() {
        ScopedContext attach = this.tracker.attach();
        try {
            execute();
        } finally {
            // finally detaches even when execute throws, passing back the context that attach
            // returned.
            this.tracker.detach(attach);
        }
    }

    public abstract void execute();
}

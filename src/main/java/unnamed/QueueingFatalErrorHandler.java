package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * FatalErrorHandler that reports every error to a fallback handler and forwards it to a delegate.
 * While paused, calls are queued and replayed on the executor once the handle returned by
 * {@link #pause()} is closed.
 */
public final class QueueingFatalErrorHandler implements FatalErrorHandler {

    private static final Logger2 LOGGER = Logger2.forInjectedClassName("com/google/android/apps/cameralite/camerastack/errors/impl/LoggingForwardingFatalErrorHandler");

    private final FallbackFatalErrorHandler fallback;

    public final Executor executor;

    public final ArrayList<Runnable> pendingRunnables;

    public boolean paused;

    private FatalErrorHandler delegate;

    public QueueingFatalErrorHandler(FallbackFatalErrorHandler fallback, Executor executor) {
        this.pendingRunnables = new ArrayList<>();
        this.paused = false;
        this.delegate = new FallbackFatalErrorHandler(null);
        this.fallback = fallback;
        this.executor = executor;
    }

    @Override
    public void onCameraOpenFailure(Throwable throwable) {
        // Every error goes to the fallback first, outside the lock, whether or not delegation is
        // paused.
        this.fallback.onCameraOpenFailure(throwable);
        synchronized (this) {
            if (this.paused) {
                LOGGER.atWarning()
                        .withCause(throwable)
                        .withInjectedLogSite("com/google/android/apps/cameralite/camerastack/errors/impl/LoggingForwardingFatalErrorHandler", "onCameraOpenFailure", 60, "LoggingForwardingFatalErrorHandler.java")
                        .log("onCameraOpenFailure occurred during paused delegation, queuing.");
                // The queued call re-enters onCameraOpenFailure, so on replay the fallback receives the
                // error again, and if delegation is paused again the error is queued again.
                this.pendingRunnables.add(() -> onCameraOpenFailure(throwable));
            } else {
                this.delegate.onCameraOpenFailure(throwable);
            }
        }
    }

    /**
     * Each returned handle, when closed, unpauses and flushes the whole queue, including errors
     * queued while other pause handles were open.
     */
    public Closeable2 pause() {
        synchronized (this) {
            this.paused = true;
            return new PausedRunnableFlusher(this);
        }
    }

    /**
     * Takes the lock so a swap cannot interleave with a delivery in onCameraOpenFailure.
     */
    public void setDelegate(FatalErrorHandler self) {
        synchronized (this) {
            this.delegate = self;
        }
    }
}

/*
 * Runs a step while holding the renderer's eglSession, and releases the session in a finally block
 * so it is freed even when the step throws.
 */
package unnamed;

public final class ResourceRunnable implements Runnable {
    public final PreviewRenderer resourceHolder;
    public final SingleFrameWithCallbackInput task;

    public ResourceRunnable(PreviewRenderer previewRenderer, SingleFrameWithCallbackInput singleFrameWithCallbackInput) {
        this.resourceHolder = previewRenderer;
        this.task = singleFrameWithCallbackInput;
    }

    @Override
    public final void run() {
        this.resourceHolder.eglSession.acquire();
        try {
            this.task.getClass();
        } finally {
            this.resourceHolder.eglSession.release();
        }
    }
}

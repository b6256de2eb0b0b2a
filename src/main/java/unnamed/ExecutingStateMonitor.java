/*
 * FrameProvider wrapper that sends latest-frame fetches to the CameraManager3 executor but answers
 * frame counts directly.
 */
package unnamed;

import java.util.Optional;

public final class ExecutingStateMonitor implements FrameProvider {

    private final CameraManager3 executor;
    public final FrameProvider delegate;

    public ExecutingStateMonitor(
            FrameProvider delegate,
            CameraManager3 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final CameraCapabilities<Optional<FrameHandle>> getLatestFrame() {
        var taskExecutor = this.executor;
        var delegate = this.delegate;

        // Fetching the latest frame is queued through submitCallable on the executor.
        CameraCapabilities<Optional<FrameHandle>> future =
                taskExecutor.submitCallable(() -> (ksh<Optional<FrameHandle>>) delegate.getLatestFrame());
        return future;
    }

    /**
     * Unlike getLatestFrame, this runs on the calling thread: it only checks that the executor is
     * not closed, then reads the delegate's count synchronously.
     */
    @Override
    public final int getFrameCount() {
        var executor = this.executor;
        executor.checkNotClosed();
        return delegate.getFrameCount();
    }
}

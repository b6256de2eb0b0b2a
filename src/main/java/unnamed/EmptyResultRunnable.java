/*
 * Reports a capture start with no payload by passing Optional.empty() to the request's own
 * onCaptureStarted consumer.
 */
package unnamed;

import java.util.Optional;

public final class EmptyResultRunnable
        implements Runnable {
    public final PreviewRequest request;

    public EmptyResultRunnable(PreviewRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        request.onCaptureStarted.accept(Optional.empty());
    }
}

/*
 * Callable that forwards the stored still-capture requests to the photo manager's frameRequestSink
 * and returns what processRequests gives back; PhotoCameraManagerImpl submits it through
 * submitCallable so it runs on the manager's sequencer.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Hands still capture requests to the photo manager's request sink. */
public final class CaptureStillCallable implements Callable {
  public final PhotoCameraManagerImpl manager;
  public final ImageRequest[] captureRequests;

  public CaptureStillCallable(final PhotoCameraManagerImpl impl, final ImageRequest[] array) {
    this.manager = impl;
    this.captureRequests = array;
  }

  @Override
  public final Object call() {
    return this.manager.frameRequestSink.processRequests(this.captureRequests);
  }
}

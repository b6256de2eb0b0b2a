/*
 * Wraps a CameraSession that the holder does not own. Every call is forwarded unchanged to the
 * delegate except close, which always throws UnsupportedOperationException. Other code can issue
 * requests, change settings, create results, flush and reset through the wrapper. A close attempt
 * through it fails and leaves the shared session open.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

public final class ForwardingFrameServer implements CameraSession {
  /**
   * The wrapped session; nothing in this class closes it.
   */
  private final CameraSession delegate;

  public ForwardingFrameServer(CameraSession camerastackCameraSession) {
    this.delegate = camerastackCameraSession;
  }

  @Override
  public final LockRequest acquireLock() throws InterruptedException, ControlException {
    return delegate.acquireLock();
  }

  @Override
  public final FrameOutputFactory getFrameStream() {
    return delegate.getFrameStream();
  }

  @Override
  public final void removeSetting(CaptureRequest.Key<?> key) {
    delegate.removeSetting(key);
  }

  @Override
  public final void close() {
    // Throwing instead of ignoring the call makes a misplaced close visible to its caller rather
    // than silently leaving the session open.
    throw new UnsupportedOperationException(
        "This object does not own the FrameServer instance. Closing this object is prohibited.");
  }

  @Override
  public final CameraRequestBuilder newRequestBuilder() {
    return delegate.newRequestBuilder();
  }

  @Override
  public final void flush() {
    delegate.flush();
  }

  @Override
  public final <T> void setSetting(CaptureRequest.Key<T> key, T value) {
    delegate.setSetting(key, value);
  }

  @Override
  public final void applyRequestParameter(CaptureEntry<?> feature) {
    delegate.applyRequestParameter(feature);
  }

  @Override
  public final void submitRequest(CameraRequest requestInfo, Camera3AConfig cameraFlags) {
    delegate.submitRequest(requestInfo, cameraFlags);
  }

  @Override
  public final void setOptions(Camera3AConfig options) {
    delegate.setOptions(options);
  }

  @Override
  public final void addRequest(CameraRequest requestInfo) {
    delegate.addRequest(requestInfo);
  }

  @Override
  public final void removeRequest(CameraRequest requestInfo) {
    delegate.removeRequest(requestInfo);
  }

  @Override
  public final Closeable2 buildCloseable(CaptureResult2 exchange) {
    return delegate.buildCloseable(exchange);
  }

  @Override
  public final CaptureResult2 createResult(FrameOutput frameOutput) {
    return delegate.createResult(frameOutput);
  }

  @Override
  public final CaptureResult2 createResult(FrameOutput frameOutput, Set<CaptureEntry<?>> features) {
    return delegate.createResult(frameOutput, features);
  }

  @Override
  public final CaptureResult2 createResultForOutputs(Set<FrameOutput> frameOutputs) {
    return delegate.createResultForOutputs(frameOutputs);
  }

  @Override
  public final CaptureResult2 createResultForOutputs(Set<FrameOutput> frameOutputs,
      Set<CaptureEntry<?>> features) {
    return delegate.createResultForOutputs(frameOutputs, features);
  }

  @Override
  public final FrameResult startFrameResult(CaptureResult2 exchange) {
    return delegate.startFrameResult(exchange);
  }

  @Override
  public final FrameHandle getFrameHandle(CaptureResult2 captureResult) {
    return delegate.getFrameHandle(captureResult);
  }

  @Override
  public final void reset() {
    // Unlike close, reset is forwarded, so a holder of the wrapper can still reset the shared
    // session.
    delegate.reset();
  }
}

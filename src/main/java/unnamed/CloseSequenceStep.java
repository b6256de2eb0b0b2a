/*
 * Runs inside VideoCameraManagerImpl.close after the recording wait, on the manager's sequencer;
 * its future completes once the four controllers have all succeeded in shutting down.
 */
package unnamed;

/** Marks the video manager closed, cancels its open requests and closes its controllers. */
public final class CloseSequenceStep implements kri {
  public final VideoCameraManagerImpl manager;

  public CloseSequenceStep(final VideoCameraManagerImpl impl) {
    this.manager = impl;
  }

  @Override
  public final ktv a(final Object o) {
    final VideoCameraManagerImpl manager = this.manager;
    // A second close finds closed already true and fails here with ClosedCameraException before
    // touching anything.
    manager.checkNotClosed();
    manager.closed = true;
    manager.resourceTracker.cancelOpenRequests();
    return AsyncCalls.whenAllSucceed(manager.exposureFactory.close(), manager.stabilizationFactory.close(), manager.focusFactory.stop(), manager.whiteBalanceFactory.cancel()).call(VoidCallables.AFTER_CONTROLS_CLOSE, kso.INSTANCE);
  }
}

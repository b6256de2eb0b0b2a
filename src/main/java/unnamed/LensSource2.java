/*
 * On each event, unless the sink is already disposed, subscribes a LensManagerCallback to the
 * session's controller and attaches the returned Disposable to the sink.
 */
package unnamed;

public final class LensSource2<T> implements EventCallback<DebugEvent> {
  public final Object event;

  public final MotionTrackingSession scheduler;

  public LensSource2(MotionTrackingSession scheduler, Object event) {
    this.scheduler = scheduler;
    this.event = event;
  }

  @Override public void onEvent(Sink response) {
    if (response.isDisposed()) {
      return;
    }

    DisposableHelper.attach(response, MultiComponentScope.subscribeUnlessDisposed(scheduler.controller, new LensManagerCallback(this, response)));
  }
}

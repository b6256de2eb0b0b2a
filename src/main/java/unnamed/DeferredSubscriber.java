/*
 * On each event for a sink that is not disposed, subscribes a LensManagerInitializer within the
 * presenter's scope. The handle that comes back is attached to the sink.
 */
package unnamed;

public final class DeferredSubscriber<T> implements EventCallback<UnitValue2> {
  public final Sink3 presenter;
  public final Object key;


  @Override
  public final void onEvent(Sink sink) {
    if (sink.isDisposed()) {
      return;
    }

    DisposableHelper.attach(sink,
        MultiComponentScope.subscribeUnlessDisposed(this.presenter.scope, new LensManagerInitializer(this, sink)));
  }

  public DeferredSubscriber(Sink3 presenter, Object key, byte[] unused) {
    this.presenter = presenter;
    this.key = key;
  }
}

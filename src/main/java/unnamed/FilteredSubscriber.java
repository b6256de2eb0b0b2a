/*
 * For each event whose sink is not disposed, subscribes a CoreStartAction to relay.listeners and
 * attaches the returned handle to that sink; disposed sinks are ignored.
 */
package unnamed;

public final class FilteredSubscriber<T> implements EventCallback<Boolean> {

  @Override public void onEvent(Sink sink) {
    if (sink.isDisposed()) return;
    DisposableHelper.attach(sink,
        MultiComponentScope.subscribeUnlessDisposed(relay.listeners, new CoreStartAction(FilteredSubscriber.this, sink)));
  }

  public final SubscriptionRegistry relay;

  public FilteredSubscriber(SubscriptionRegistry relay) {
    this.relay = relay;
  }
}

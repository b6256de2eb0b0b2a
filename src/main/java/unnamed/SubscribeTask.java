/*
 * Queued subscription step: when run, it gets or creates the mixin's child fragment and registers
 * the callbacks for the request, with the given Staleness wrapped in a FunctionTransform.
 */
package unnamed;

public final class SubscribeTask implements Runnable {
  public final SubscriptionMixin mixin;
  public final jfr request;
  public final Staleness transform;
  public final SubscriptionCallbacks callbacks;

  public SubscribeTask(SubscriptionMixin mixin, jfr request, Staleness transform, SubscriptionCallbacks callbacks) {
    this.mixin = mixin;
    this.request = request;
    this.transform = transform;
    this.callbacks = callbacks;
  }

  @Override
  public final void run() {
    SubscriptionMixin mixin = this.mixin;
    jfr request = this.request;
    Staleness transform = this.transform;
    SubscriptionCallbacks callbacks = this.callbacks;
    mixin.getFragment().addSubscriber(request, new FunctionTransform(transform), callbacks);
  }
}

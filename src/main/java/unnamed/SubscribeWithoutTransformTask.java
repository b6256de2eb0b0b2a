package unnamed;

/**
 * Queued by subscribeWithoutTransform. Registers the callbacks with the child fragment using
 * FunctionTransform.IDENTITY instead of a caller-supplied transform.
 */
public final class SubscribeWithoutTransformTask implements Runnable {
  public final SubscriptionMixin mixin;
  public final jfr request;
  public final SubscriptionCallbacks callbacks;

  public SubscribeWithoutTransformTask(SubscriptionMixin mixin, jfr request, SubscriptionCallbacks callbacks) {
    this.mixin = mixin;
    this.request = request;
    this.callbacks = callbacks;
  }

  @Override
  public final void run() {
    SubscriptionMixin mixin = this.mixin;
    jfr request = this.request;
    SubscriptionCallbacks callbacks = this.callbacks;
    mixin.getFragment().addSubscriber(request, FunctionTransform.IDENTITY, callbacks);
  }
}

/*
 * A one-argument callback that, for each event, sends the motion-tracker result for the stored
 * subscriber's event into the sink unless the sink is disposed, and always returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensManagerCallback extends ArityFunction implements Transformer2
{
  public final LensSource2 subscriber;
  public final Sink sink;

  public LensManagerCallback(LensSource2 subscriptions, Sink pair) {
      super(1);
      this.subscriber = subscriptions;
      this.sink = pair;
  }

    @Override
    public final Object transform(Object event) {
        // An event of any other type makes this cast throw ClassCastException.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) event;
        if (!sink.isDisposed()) {
            this.sink.onSuccess(this.subscriber.scheduler.applyMotionTracker(subscriber.event) );
        }
        return UnitValue2.INSTANCE;
    }
}

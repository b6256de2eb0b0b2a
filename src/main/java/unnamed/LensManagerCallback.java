package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensManagerCallback extends ArityFunction implements Transformer2
{
  public final ScheduledSubscriber subscriber;
  public final mcd sink;

  public LensManagerCallback(ScheduledSubscriber subscriptions, mcd pair) {
      super(1);
      this.subscriber = subscriptions;
      this.sink = pair;
  }

    @Override
    public final Object apply(Object event) {
        // A non-wrapper event throws ClassCastException.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) event;
        // Submits and emits only while the sink is not cancelled; Unit is returned either way.
        if (!sink.isCancelled()) {
            this.sink.emit(this.subscriber.scheduler.submit(subscriber.event) );
        }
        return UnitValue2.INSTANCE;
    }
}

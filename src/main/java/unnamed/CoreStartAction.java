package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreStartAction
    extends ArityFunction implements Transformer2
  {
  public final FilteredSubscriber manager;
  public final Sink gate;

  public CoreStartAction(FilteredSubscriber relay, Sink sink)
    { super(1); manager = relay; gate = sink; }

  /**
   * Only a call made while the sink is not disposed hands it the relay's current value. Every call
   * returns UnitValue2.INSTANCE.
   */
  @Override public Object transform(Object o1)
    {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o1;
    if (!gate.isDisposed())
      {
      gate.onSuccess(manager.relay.value());
      }

    return UnitValue2.INSTANCE;
    }
  }

package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreStartAction
    extends ArityFunction implements Transformer2
  {
  public final FilteredSubscriber manager;
  public final OnceGate gate;

  public CoreStartAction(FilteredSubscriber relay, OnceGate sink)
    { super(1); manager = relay; gate = sink; }

  /**
   * Only a call made while the gate is unset stores the relay's current value; later calls change
   * nothing. Every call returns UnitValue2.INSTANCE.
   */
  @Override public Object transform(Object o1)
    {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o1;
    if (!gate.isSet())
      {
      gate.set(manager.relay.value());
      }

    return UnitValue2.INSTANCE;
    }
  }

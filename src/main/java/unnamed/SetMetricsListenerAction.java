/*
 * One-argument action that installs a MetricsForwarder as the metrics listener of an
 * LSCoreManagerWrapper, then returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class SetMetricsListenerAction extends ArityFunction implements Transformer2 {
  public final StateHolder2 manager;

  public SetMetricsListenerAction(StateHolder2 manager) {
    super(1);
    this.manager = manager;
  }

  @Override
  public final Object transform(Object obj) {
    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
    // The forwarder is built from this action, which gives it access to manager.
    MetricsForwarder listener = new MetricsForwarder(this);
    String message = "setMetricsListener: [" + listener + "]";
    lSCoreManagerWrapper.setMetricsListener(listener);
    return UnitValue2.INSTANCE;
  }
}

/*
 * One-argument function that installs a new ForwardingHintsListener, built around this action, as
 * the hints listener of the given core manager wrapper, then returns UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class SetHintsListenerAction extends ArityFunction implements Transformer2 {
  public SetHintsListenerAction(NodeHolder _owner) {
    // Declares arity one for the single wrapper argument.
    super(1);
    this.owner = _owner;
  }

  @Override
  public final Object transform(Object obj) {
    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
    ForwardingHintsListener hintListener = new ForwardingHintsListener(this);
    String str = "setHintsListener, hintListener: [" + hintListener + "]";

    lSCoreManagerWrapper.setHintsListener(hintListener);
    return UnitValue2.INSTANCE;
  }

  public final NodeHolder owner;
}

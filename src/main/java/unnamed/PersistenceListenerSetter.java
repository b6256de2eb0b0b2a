/*
 * One-argument function that installs the ListenerHub's current listener on an
 * LSCoreManagerWrapper and returns UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PersistenceListenerSetter extends ArityFunction implements Transformer2
{
    public final ListenerHub holder;
    
    public PersistenceListenerSetter(final ListenerHub holder) {
        super(1);
        this.holder = holder;
    }
    
    @Override
    public final Object transform(final Object o) {
        final LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)o;
        final String s = "setPersistenceListener, persistenceListener: [" + this.holder.listener + "]";
        // holder.listener is read on each call, so the listener held at that moment is the one
        // installed.
        wrapper.setPersistenceListener(this.holder.listener);
        return UnitValue2.INSTANCE;
    }
}

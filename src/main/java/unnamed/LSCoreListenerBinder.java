/*
 * One-argument function that installs the session's clientInterfaceListener on the
 * LSCoreManagerWrapper it receives.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LSCoreListenerBinder extends ArityFunction implements Transformer2 {

    public final CoreSessionHolder session;

    public LSCoreListenerBinder(CoreSessionHolder coreSessionHolder) {
        super(1);
        this.session = coreSessionHolder;
    }

    @Override
    public final Object transform(Object obj) {
        ((LSCoreManagerWrapper) obj).setClientInterfaceListener(this.session.clientInterfaceListener);
        // The result is the UnitValue2 marker; the useful work is the listener install.
        return UnitValue2.INSTANCE;
    }
}

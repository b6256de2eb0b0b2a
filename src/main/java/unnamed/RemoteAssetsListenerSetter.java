/*
 * Acts as a one-argument function that installs the stored RemoteAssetManager as the remote-assets
 * listener on the LSCoreManagerWrapper it receives, then returns UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RemoteAssetsListenerSetter extends ArityFunction implements Transformer2 {
    public final RemoteAssetManager listener;

    @Override
    public final Object transform(Object receiver) {
        // Any receiver other than an LSCoreManagerWrapper throws ClassCastException.
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) receiver;

        String s = "setRemoteAssetsListener: [" + this.listener + "]";

        lsCoreManagerWrapper.setRemoteAssetsListener(this.listener);
        return UnitValue2.INSTANCE;
    }

    public RemoteAssetsListenerSetter(RemoteAssetManager listener) {
        // Declares an arity of one for the receiver argument.
        super(1);
        this.listener = listener;
    }
}

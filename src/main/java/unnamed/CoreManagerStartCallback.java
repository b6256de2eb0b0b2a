/*
 * One-argument transformer that takes an LSCoreManagerWrapper, starts the engine gate with the
 * built configuration when the gate is not yet initialized, and then returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreManagerStartCallback extends ArityFunction implements Transformer2 {
    public final EngineConfigHolder lensCallback;
    public final EngineStartGate lensManager;

    public CoreManagerStartCallback(final EngineConfigHolder lensCallback, final EngineStartGate lensManager) {
        super(1);
        this.lensCallback = lensCallback;
        this.lensManager = lensManager;
    }

    @Override
    public final Object transform(final Object obj) {
        // An argument that is not a wrapper throws ClassCastException before the gate is touched.
        final LSCoreManagerWrapper manager = (LSCoreManagerWrapper) obj;
        // The configuration is built only on this path, so an already initialized gate never
        // triggers a build.
        if (!lensManager.isInitialized()) {
            lensManager.initialize(this.lensCallback.config.build());
        }
        return UnitValue2.INSTANCE;
    }
}

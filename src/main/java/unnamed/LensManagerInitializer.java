package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensManagerInitializer extends ArityFunction implements UnaryFunction {
    public final LensLookup lookup;
    public final PendingResult result;

    public LensManagerInitializer(LensLookup lookup, PendingResult result) {
        super(1);
        this.lookup = lookup;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        if (!this.result.isDone()) {
            PendingResult result = this.result;
            LensLookup lookup = this.lookup;
            result.complete(lookup.registry.lookup(lookup.key));
        }
        return UnitValue2.INSTANCE;
    }
}

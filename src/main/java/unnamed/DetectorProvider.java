package unnamed;

/**
 * Builds, on the first use of a ContextLazyProvider, the detector factory that it hands its
 * requests on to.
 */
public final class DetectorProvider extends ArityFunction implements Function0 {
    public final ContextLazyProvider owner;

    public DetectorProvider(ContextLazyProvider owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The default factory is the one detector factory of the app; the context is not needed.
        return DefaultDetectorFactory.INSTANCE;
    }
}

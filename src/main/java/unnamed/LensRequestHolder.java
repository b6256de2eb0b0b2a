package unnamed;

/**
 * A request to show a lens's lenses in the carousel (LensFunction): the lens's id, whether they
 * are still loading, and its label, which it produces as its key as the other requests
 * (IdleState6, WithFirstLens) produce their tag.
 */
public final class LensRequestHolder extends ValueProducer {
    public final LensSource source;
    public final boolean loading;
    public final String label;

    public LensRequestHolder(LensSource source, boolean loading, String label) {
        this.source = source;
        this.loading = loading;
        this.label = label;
    }

    @Override
    public final Object produce() {
        return this.label;
    }
}

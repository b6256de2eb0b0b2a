package unnamed;

/** The mapper a lens connection starts with (ComponentBuilder6): it hands the upstream on unchanged. */
public enum UnitMapper implements CtaSource {
    INSTANCE;

    @Override
    public Single apply(Observable3 upstream) {
        return upstream;
    }
}

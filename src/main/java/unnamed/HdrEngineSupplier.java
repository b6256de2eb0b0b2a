package unnamed;

/** Hands the device flag store its engine; it keeps what it is built with. */
public final class HdrEngineSupplier {
    public final HdrEngine engine;

    public HdrEngineSupplier(HdrEngine engine, Object unused) {
        this.engine = engine;
    }
}

package unnamed;

/** Builds the stream of a ServiceProvider2 of the char[] kind: what its client is handed. */
public final class AlternateStreamFactory extends ArityFunction implements mec {
    public final ServiceProvider2 source;

    /** The array only picks the overload; it is never read. */
    public AlternateStreamFactory(ServiceProvider2 provider, char[] marker) {
        super(0);
        this.source = provider;
    }

    @Override
    public final Object invoke() {
        return this.source.client;
    }
}

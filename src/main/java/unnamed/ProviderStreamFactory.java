package unnamed;

/** Builds the stream of a ServiceProvider2 of the default kind: what its client is handed. */
public final class ProviderStreamFactory extends ArityFunction implements mec {
    public final ServiceProvider2 source;

    public ProviderStreamFactory(ServiceProvider2 provider) {
        super(0);
        this.source = provider;
    }

    @Override
    public final Object invoke() {
        return this.source.client;
    }
}

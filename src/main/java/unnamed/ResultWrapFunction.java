package unnamed;

public final class ResultWrapFunction extends pax implements prj {
    public final Observable3 source;

    public ResultWrapFunction(Observable3 source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        // Each input gets a new transformer with the standard config and the shared source.
        return new ConfiguredTransformer(TransformerConfig.STANDARD, this.source, ((TransformerInput)input));
    }
}

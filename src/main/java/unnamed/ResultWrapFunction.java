package unnamed;

public final class ResultWrapFunction extends pax implements prj {
    public final tgg source;

    public ResultWrapFunction(tgg source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        // Each input gets a new transformer with the standard config and the shared source.
        return new ConfiguredTransformer(TransformerConfig.STANDARD, this.source, ((TransformerInput)input));
    }
}

package unnamed;

public final class ChainedTransformer<Upstream, Downstream> implements Transformer2 {
    public final Transformer2[] transformers;

    public ChainedTransformer(Transformer2[] transformer2Arr) {
        this.transformers = transformer2Arr;
    }

    @Override
    public final Subscribable apply(Single2 single) {
        for (Transformer2 transformer : this.transformers) {
            single = single.compose(transformer);
        }
        return single;
    }
}

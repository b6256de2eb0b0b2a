/*
 * Applies an array of SingleTransformer steps in order, composing each one onto the result of the
 * previous one.
 */
package unnamed;

public final class ChainedTransformer<Upstream, Downstream> implements SingleTransformer {
    public final SingleTransformer[] transformers;

    public ChainedTransformer(SingleTransformer[] transformer2Arr) {
        this.transformers = transformer2Arr;
    }

    @Override
    public final Subscribable apply(Single2 single) {
        // An empty array returns the input unchanged; the array is used as passed to the
        // constructor, not copied.
        for (SingleTransformer transformer : this.transformers) {
            single = single.compose(transformer);
        }
        return single;
    }
}

/*
 * Maps a boolean input to one of two observable chains built from the captured transformer's
 * streams.
 */
package unnamed;

public final class BooleanSwitchFunction<T, R> implements Function3 {
    public final ComposedTransformer context;
    public final Observable3 fallback;

    public BooleanSwitchFunction(ComposedTransformer composedTransformer, Observable3 observable3) {
        this.context = composedTransformer;
        this.fallback = observable3;
    }

    @Override
    public final Object apply(Object obj) {
        // True flat-maps the fallback stream through a SourcePairFunction over the transformer's
        // upstream and downstream. False maps the downstream through an IconMapper that holds this
        // function. Input that is not a Boolean fails the cast.
        if (((Boolean) obj).booleanValue()) {
            Observable3 observable3 = this.fallback;
            ComposedTransformer composedTransformer = this.context;
            return observable3.flatMap(new SourcePairFunction(composedTransformer.upstream, composedTransformer.downstream, (byte[]) null));
        }
        return this.context.downstream.map(new IconMapper(this));
    }
}

/*
 * One-argument function that wraps each ListenerFactory input, together with itself, in a new
 * LensSourceWrapper; any other input fails the cast.
 */
package unnamed;

public final class MappingFunction extends ArityFunction implements Transformer2 {
    public final TransformHolder source;

    public MappingFunction(TransformHolder transformHolder) {
        super(1);
        this.source = transformHolder;
    }

    @Override
    public final Object transform(Object obj) {
        return new LensSourceWrapper(this, (ListenerFactory) obj);
    }
}

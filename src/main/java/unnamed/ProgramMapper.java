/*
 * A one-argument function, arity 1, that wraps its input in a new LazyComponentHolder2. The input
 * is cast to MultiComponentScope and joined with the scope, stream and options given at
 * construction.
 */
package unnamed;

public final class ProgramMapper extends ArityFunction implements Converter {
    public final ResultFunction scope;
    public final Consumer2 stream;
    public final Function0 options;

    public ProgramMapper(final ResultFunction scope, final Consumer2 stream, final Function0 options) {
        super(1);
        this.scope = scope;
        this.stream = stream;
        this.options = options;
    }

    @Override
    public final Object invoke(final Object o) {
        return new LazyComponentHolder2((MultiComponentScope) o, this.scope, this.stream, this.options);
    }
}

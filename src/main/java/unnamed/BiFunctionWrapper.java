/*
 * Adapts a BinaryFunction to TwoArgFunction by forwarding both arguments and returning its result.
 */
package unnamed;

public final class BiFunctionWrapper implements TwoArgFunction {
    public final BinaryFunction delegate;

    public BiFunctionWrapper(BinaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        return this.delegate.apply(arg0, arg1);
    }
}

/*
 * Adapts a Transformer2 to Function4 by passing each argument of apply to the delegate's
 * transform.
 */
package unnamed;

public final class FunctionAdapter<T,R> implements Function4 {
    public final Transformer2 delegate;

    private int mode;

    public FunctionAdapter(Transformer2 transformer2) {
        this.delegate=transformer2;
    }

    // The marker argument only selects the typed mode.
    public FunctionAdapter(Transformer2 transformer2, byte[] marker) {
        mode = 1;
        this.delegate = transformer2;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0, set by the one-argument constructor, passes the argument as it is; mode 1 casts
        // it to MacroProperties first, so any other non-null type throws ClassCastException before
        // the delegate is called.
        switch (mode) {
            case 0:
                return this.delegate.transform(obj);
            default:
                MacroProperties input=(MacroProperties) obj;
                return this.delegate.transform(input);
        }
    }
}

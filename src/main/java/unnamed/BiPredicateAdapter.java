/*
 * Adapts a two-argument function into an equality check: isEqual passes both objects to the
 * delegate and unboxes its result, so the delegate must return a non-null Boolean or the call
 * throws.
 */
package unnamed;

public final class BiPredicateAdapter implements EqualityChecker {
    public final BinaryFunction delegate;
    private int mode;

    public BiPredicateAdapter(BinaryFunction delegate) {
        this.delegate = delegate;
    }

    public BiPredicateAdapter(BinaryFunction delegate, byte[] marker) {
        this.mode = 1;
        this.delegate = delegate;
    }

    @Override
    public final boolean isEqual(Object first, Object second) {
        switch(this.mode) {
            default: {
                return ((Boolean)this.delegate.apply(first, second)).booleanValue();
            }
        }
    }
}

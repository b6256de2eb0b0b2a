/*
 * Shared one-argument function that wraps a MultiComponentScope in a new ComponentSix; other input
 * types fail the cast.
 */
package unnamed;

public final class ToSixFunction extends ArityFunction implements Transformer2 {
    public static final ToSixFunction INSTANCE = new ToSixFunction();

    @Override
    public final Object transform(Object obj) {
        MultiComponentScope multiComponentScope = (MultiComponentScope) obj;
        return new ComponentSix(multiComponentScope);
    }

    public ToSixFunction() {
        super(1);
    }
}

/*
 * A shared, stateless supplier that, on each call, returns an observable of the single default
 * item.
 */
package unnamed;

public final class Provider4 extends ArityFunction implements Function0 {
    public static final Provider4 INSTANCE = new Provider4();

    public Provider4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Observable3.just(DefaultItem.INSTANCE);
    }
}

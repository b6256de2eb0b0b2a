/*
 * Zero-argument function that returns UnitValue2.INSTANCE on each call, with one shared INSTANCE.
 */
package unnamed;

public final class NoDirProvider extends ArityFunction implements Function0 {
    public static final NoDirProvider INSTANCE = new NoDirProvider();

    public NoDirProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue2.INSTANCE;
    }
}

/*
 * Single-argument function that returns its argument unchanged; INSTANCE is a shared instance.
 */
package unnamed;

public final class Identity extends ArityFunction implements UnaryFunction {
    public static final Identity INSTANCE = new Identity();

    public Identity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}

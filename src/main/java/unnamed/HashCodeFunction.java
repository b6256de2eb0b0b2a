/*
 * One-argument transformer that returns a Hashable input's hashCode as a decimal string; for
 * example, 42 becomes "42".
 */
package unnamed;

public final class HashCodeFunction extends ArityFunction implements Transformer2 {
    public static final HashCodeFunction INSTANCE = new HashCodeFunction();

    public HashCodeFunction() {
        super(1);
    }

    @Override
    public final Object transform(Object input) {
        return String.valueOf(((Hashable) input).hashCode());
    }
}

/*
 * One-argument function that casts its input to NetworkRecord, throwing for any other type, then
 * discards it and always returns EmptyValue.INSTANCE.
 */
package unnamed;

public final class IgnoreResultFunction extends ArityFunction implements Transformer2 {
    public static final IgnoreResultFunction instance = new IgnoreResultFunction();

    public IgnoreResultFunction() {
        super(1);
    }

    @Override
    public final Object transform(Object o) {
        NetworkRecord networkRecord = (NetworkRecord) o;
        return EmptyValue.INSTANCE;
    }
}

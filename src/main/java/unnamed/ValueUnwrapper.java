/*
 * Transformer, constructed with ValueHolder's class, that returns a holder's value field; any
 * other input throws ClassCastException.
 */
package unnamed;

public final class ValueUnwrapper extends UriProperty {
    public static final Transformer INSTANCE = new ValueUnwrapper();

    public ValueUnwrapper() {
        super(ValueHolder.class);
    }

    @Override
    public final Object transform(Object obj) {
        return ((ValueHolder) obj).value;
    }
}

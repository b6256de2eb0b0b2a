/*
 * Holds one stateless OperatorFactory. Whatever typeReference is given, valueOperator returns
 * IdentityOperator.INITIALIZED cast to the requested type, and streamOperator returns nhc.a.
 */
package unnamed;

public final class NoOpFactory implements OperatorFactory<Object> {

    public static final NoOpFactory INSTANCE = new NoOpFactory();

    @Override
    public final <T> ValueOperator<T, T> valueOperator(Object typeReference) {
        return (ValueOperator<T, T>) IdentityOperator.INITIALIZED;
    }

    @Override
    public final <T> StreamOperator<T, T> streamOperator(Object typeReference) {
        return nhc.a;
    }
}

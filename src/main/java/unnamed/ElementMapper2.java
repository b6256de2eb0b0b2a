package unnamed;

/** Maps each element of a ServiceProvider2's client stream to itself (DeferredCallable2's mapper). */
public final class ElementMapper2<T> implements Function4<T, T> {

    /** The array only picks the overload; it is never read. */
    public ElementMapper2(boolean[][][] marker) {
    }

    @Override
    public final T apply(T element) {
        return element;
    }
}

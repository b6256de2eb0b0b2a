package unnamed;

public final class ValueHolder3<T> implements ValueHolder2<T> {

    public final T value;

    public ValueHolder3(T value) {
        this.value = value;
    }

    /**
     * Ignores its argument; the value is fixed at construction.
     */
    @Override
    public final void setValue(Object value) {

    }

    @Override
    public final T getValue() {
        return this.value;
    }
}

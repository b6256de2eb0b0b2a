package unnamed;

/** Lets through the values that are instances of one class, such as one kind of event. */
public final class InstanceFilter<T> implements Filter2<Object> {
    public final Class<?> type;

    public InstanceFilter(Class<?> type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object value) {
        return type.isInstance(value);
    }
}

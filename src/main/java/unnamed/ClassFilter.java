package unnamed;

/**
 * Casts each value to the class it was made with, as a stream's map uses it (the callers also call
 * it CastMapper, ClassMapper, CastFunction and TypeFilter); a value of another class throws ClassCastException.
 */
public final class ClassFilter<U> implements Function4<Object, U> {
    public final Class<U> type;

    public ClassFilter(Class<U> type) {
        this.type = type;
    }

    @Override
    public final U apply(Object value) {
        return type.cast(value);
    }
}

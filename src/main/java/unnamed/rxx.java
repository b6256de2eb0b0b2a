/*
 * The absent case of the Files optional: get throws IllegalStateException, isPresent is false, or
 * hands back its default, orNull gives null, and both transform overloads check that the function
 * is not null and then return this same instance.
 */
package unnamed;

/** The absent optional: holds nothing; a is its one instance. */
public final class rxx extends Files<Object> {
    public static final rxx a = new rxx();

    private rxx() {
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object or(Object defaultValue) {
        // A null default throws NullPointerException whose message points to orNull, so or never
        // returns null.
        return java.util.Objects.requireNonNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    }

    @Override
    public final Object orNull() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <V> Files<V> transform(mei<? super Object, V> function) {
        java.util.Objects.requireNonNull(function);
        // The unchecked cast holds because an absent value carries no element, so the single
        // instance serves as the absent optional of any type V.
        return (Files<V>) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <V> Files<V> transform(Function2<? super Object, V> function) {
        java.util.Objects.requireNonNull(function);
        return (Files<V>) this;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}

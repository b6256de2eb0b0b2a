package unnamed;

/** The present optional: holds one value that is not null. */
public final class pay<T> extends Files<T> {
    private final T reference;

    pay(T reference) {
        this.reference = reference;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T or(T defaultValue) {
        java.util.Objects.requireNonNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override
    public final T orNull() {
        return this.reference;
    }

    @Override
    public final <V> Files<V> transform(mei<? super T, V> function) {
        return new pay<>(java.util.Objects.requireNonNull(function.a(this.reference), "the Function passed to Optional.transform() must not return null."));
    }

    @Override
    public final <V> Files<V> transform(Function2<? super T, V> function) {
        return new pay<>(java.util.Objects.requireNonNull(function.apply(this.reference), "the Function passed to Optional.transform() must not return null."));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof pay && this.reference.equals(((pay<?>) other).reference);
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}

package unnamed;

/**
 * The present optional: holds one value that is not null. The network code reads the value as
 * {@link #value}; pay is this class under the name that RetryInfo and Files create it by.
 */
public class PresentValue<T> extends Files<T> {
    public final T value;

    public PresentValue(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T or(T defaultValue) {
        java.util.Objects.requireNonNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    @Override
    public final T orNull() {
        return this.value;
    }

    @Override
    public final <V> Files<V> transform(mei<? super T, V> function) {
        return new PresentValue<>(java.util.Objects.requireNonNull(function.a(this.value), "the Function passed to Optional.transform() must not return null."));
    }

    @Override
    public final <V> Files<V> transform(Function2<? super T, V> function) {
        return new PresentValue<>(java.util.Objects.requireNonNull(function.apply(this.value), "the Function passed to Optional.transform() must not return null."));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PresentValue && this.value.equals(((PresentValue<?>) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}

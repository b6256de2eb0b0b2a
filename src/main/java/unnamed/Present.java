/*
 * The present case of Maybe, always holding a value. e() reports true, c(), f() and g() return the
 * value, and a() maps it into a new Present.
 */
package unnamed;

public final class Present<T> extends Maybe<T> {
    public final T value;

    public Present(T value) {
        this.value = value;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final T c() {
        return this.value;
    }

    @Override
    public final T f() {
        return this.value;
    }

    @Override
    public final T g(T defaultValue) {
        // defaultValue is never returned here but is still checked, so g(null) throws even though
        // a value exists.
        Preconditions3.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    @Override
    public final <V> Maybe<V> a(mei<? super T, V> function) {
        return new Present<>(function.a(this.value));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Present) {
            Present that = (Present) other;
            // Only another Present can match, and two Presents match when their values are equal.
            return this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the value's hash. Equal values still give equal hashes, which
        // keeps it consistent with equals.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}

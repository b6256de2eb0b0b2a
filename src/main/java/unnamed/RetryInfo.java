/*
 * Abstract optional-value type. of wraps a reference that must not be null. fromNullable maps null
 * to the shared rxx.a instance and any other value to a pay wrapper.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class RetryInfo<T> implements Serializable, OptionalValue2<T> {
    public abstract T get();

    public abstract boolean isPresent();

    public abstract T or(T t);

    public abstract T orNull();

    public abstract <V> RetryInfo<V> transform(mei<? super T, V> function);

    /**
     * requireNonNull throws NullPointerException on null; use fromNullable where null is allowed.
     */
    public static <T> RetryInfo<T> of(T reference) {
        return new pay<>(Objects.requireNonNull(reference));
    }

    public static <T> RetryInfo<T> fromNullable(T nullableReference) {
        return nullableReference == null ? (RetryInfo<T>) rxx.a : new pay<>(nullableReference);
    }
}

package unnamed;

import java.util.Objects;

/**
 * An optional value: Present holds one that is not null. e() tells whether it is there, c() reads
 * it, f() reads it or null, g() reads it or a default, a() maps it.
 */
public abstract class Maybe<T> {

    public static <T> Maybe<T> of(T reference) {
        return new Present<>(Objects.requireNonNull(reference));
    }

    public abstract boolean e();

    public abstract T c();

    public abstract T f();

    public abstract T g(T defaultValue);

    public abstract <V> Maybe<V> a(mei<? super T, V> function);
}

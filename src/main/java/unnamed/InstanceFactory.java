package unnamed;

import java.util.Objects;

/**
 * BindingProvider that always returns the same instance.
 */
public final class InstanceFactory<T> implements BindingProvider<T>, ucw<T>, Provider6<T> {
    public final T value;

    private InstanceFactory(final T value) {
        this.value = value;
    }

    /**
     * Returns a factory that always supplies {@code instance} when its {@link #a()}
     * method is called.
     *
     * @param instance the instance this provider will always return
     */
    public static <T> InstanceFactory<T> of(final T instance) {
        return new InstanceFactory<T>(Objects.requireNonNull(instance));
    }

    @Override
    public final T a() {
        return value;
    }

    @Override
    public final T get() {
        return value;
    }

    static {
        final InstanceFactory instance = new InstanceFactory<Object>(null);
    }
}

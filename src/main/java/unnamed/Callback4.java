package unnamed;

/**
 * A view that takes its configuration, of type T, once it is attached and before its first model.
 */
public interface Callback4<T> {
    void configureWith(T configuration);
}

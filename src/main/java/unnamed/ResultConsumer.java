package unnamed;

/** Takes each value that a stream or a ResultPublisher gives. */
public interface ResultConsumer<T> extends Consumer4<T> {
    void onResult(T value);

    @Override
    default void accept(T value) {
        onResult(value);
    }
}

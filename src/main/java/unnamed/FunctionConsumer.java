package unnamed;

/** Hands each value that it takes to a function, and drops what the function returns. */
public final class FunctionConsumer<T> implements Consumer2<T>, Consumer4<T> {
    public final Converter function;

    public FunctionConsumer(Converter function, Object marker) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        function.invoke(value);
    }
}

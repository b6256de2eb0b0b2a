package unnamed;

/**
 * A two-way stream of the lens code: {@link #stream()} emits what it holds, {@link #sink()} takes what
 * it is told.
 */
public interface LensesProvider2<In, Out> {
    Observable3<Out> stream();

    Consumer4<In> sink();
}

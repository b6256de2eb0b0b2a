package unnamed;

/** An asynchronous function: maps an input to a future of the output. */
public interface kri<I, O> {
  ktv<O> a(I input) throws Exception;
}

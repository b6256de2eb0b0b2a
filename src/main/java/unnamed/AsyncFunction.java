package unnamed;

/** An asynchronous function under its plain name; it runs wherever a kri is taken. */
public interface AsyncFunction<I, O> extends kri<I, O> {
  ktv<O> apply(I input) throws Exception;

  @Override
  default ktv<O> a(I input) throws Exception {
    return apply(input);
  }
}

package unnamed;

/** A step of a processing chain: maps the previous result, or a failure, to a future. */
public interface AsyncStep extends kri<Object, Object> {
  ListenableFuture2 applyAsync(Object input) throws Exception;

  @Override
  @SuppressWarnings("unchecked")
  default ktv<Object> a(Object input) throws Exception {
    return applyAsync(input);
  }
}

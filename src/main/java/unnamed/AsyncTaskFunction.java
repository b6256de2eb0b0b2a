package unnamed;

/** The first step of a FutureChain: computes its value; what it opens it registers on the context. */
public interface AsyncTaskFunction<V> extends krw<V> {
  V apply(TransformContext context) throws Exception;

  @Override
  default V a(ksd closer) throws Exception {
    return apply(closer);
  }
}

package unnamed;

/** A step of a FutureChain that maps its input to a value; what it opens it registers on the context. */
public interface AsyncTransform2<I, O> extends krx<I, O> {
  O apply(TransformContext context, I input) throws Exception;

  @Override
  default O a(ksd closer, I input) throws Exception {
    return apply(closer, input);
  }
}

package unnamed;

/** A step of a FutureChain that maps its input to another closing future, which the chain takes over. */
public interface AsyncTransform<I, O> extends kru<I, O> {
  CameraCapabilities<O> apply(TransformContext context, I input) throws Exception;

  @Override
  default ksh<O> a(ksd closer, I input) throws Exception {
    return (ksh<O>) apply(closer, input);
  }
}

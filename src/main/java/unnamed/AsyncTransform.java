package unnamed;

public interface AsyncTransform<I, O> {
  O apply(TransformContext context, I input) throws Exception;
}

/*
 * One shared instance; it ignores the throwable and context and returns the completed null future,
 * so the chain resumes with null.
 */
package unnamed;

/** Turns a cancellation into a completed result. */
public final class CancellationToVoidCallback implements AsyncTransform {
  public static final CancellationToVoidCallback INSTANCE = new CancellationToVoidCallback();

  private CancellationToVoidCallback() {}

  @Override
  public final CameraCapabilities apply(TransformContext context, Object throwable) {
    return CameraCapabilities.from(CompletedFuture.NULL_VALUE);
  }
}

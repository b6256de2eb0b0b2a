/*
 * Failure handler that waits for the shot input source's awaitCompletion future before the error
 * goes on. ExceptionPropagator, built from the original exception, then produces the result on the
 * pipeline executor.
 */
package unnamed;

public final class FrameStoreFailureHandler implements kri {
  public final CameraPipeline imageDecoder;
  public final ShotInputSource shotInputSource;

  public FrameStoreFailureHandler(CameraPipeline imageDecoder, ShotInputSource shotInputSource) {
    this.imageDecoder = imageDecoder;
    this.shotInputSource = shotInputSource;
  }

  @Override
  public final ktv a(Object object) {
    CameraPipeline imageDecoder = this.imageDecoder;
    ShotInputSource shotInputSource = this.shotInputSource;
    Exception e = (Exception) object;
    return jxt.f(shotInputSource.awaitCompletion()).h(new ExceptionPropagator(e, (char[]) null), imageDecoder.executor);
  }
}

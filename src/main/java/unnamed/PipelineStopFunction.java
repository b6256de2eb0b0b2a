/*
 * Continuation that ignores the image data it receives and returns the shot input source's
 * awaitCompletion future in its place.
 */
package unnamed;

public final class PipelineStopFunction implements kri {

  public final ShotInputSource shotInputSource;

  public PipelineStopFunction(ShotInputSource shotInputSource) {
    this.shotInputSource = shotInputSource;
  }

  @Override
  public final ktv a(Object object) {
    ShotInputSource shotInputSource = this.shotInputSource;
    ImageData imageData = (ImageData) object;
    return shotInputSource.awaitCompletion();
  }
}

/*
 * Maps a store result to a value from the image-creation record it was built with.
 * CaptureRequestFunction2 uses variant 1 as the store update and variant 0 to turn the write's
 * completion into the record's relative path.
 */
package unnamed;

/** Variant 0 returns the request's relative path; variant 1 returns the request itself. */
public final class ReadStateFunction implements Function {
  public final ImageCreationProto request;
  /**
   * Stays 0 unless the two-argument constructor ran.
   */
  private int variant;

  public ReadStateFunction(ImageCreationProto request) {
    this.request = request;
  }

  public ReadStateFunction(ImageCreationProto request, byte[] unused) {
    variant = 1;
    this.request = request;
  }

  @Override
  public final Object apply(Object o) {
    switch (variant) {
      case 0:
        {
          ImageCreationProto request = this.request;
          Void unused = (Void) o;
          int loadMarker = CaptureConfig.LOAD_MARKER;
          return request.relativePath;
        }
      default:
        {
          ImageCreationProto request = this.request;
          ImageCreationProto previous = (ImageCreationProto) o;
          int loadMarker = CaptureConfig.LOAD_MARKER;
          return request;
        }
    }
  }
}

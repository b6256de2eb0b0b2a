/*
 * Holds everything needed to write a processed JPEG with EXIF to a Writable. a submits a
 * JpegEncodeCallable to the blocking executor, and that callable reads these public fields when it
 * runs, so they are fixed at construction.
 */
package unnamed;

/** {@link ImageSaveResultFuture} that writes encoded jpeg data with its exif to the output. */
public final class JpegEncodeStage implements ImageSaveResultFuture {

  private final BlockingExecutor executor;
  public final ExifInterfaceFactory converter;
  public final PreCaptureProperty request;
  public final CaptureData source;
  public final ProcessedJpegData input;
  public final Writable output;
  /**
   * Boxed, but the constructor takes a primitive, so it is never null; the callable unboxes it.
   */
  public final Boolean shouldFlip;
  /**
   * Passed unchanged to whichever EXIF factory method the callable uses.
   */
  public final kfe<HdrProcessingKey, String> exifTagsFilter;

  public final CameraEventListener mediaStore;

  public final ImageSizeEstimator writer;
  /**
   * The parameter order differs from the field order, so match arguments by type.
   */
  public JpegEncodeStage(
        ExifInterfaceFactory converter, CameraEventListener mediaStore, BlockingExecutor executor, ImageSizeEstimator writer, PreCaptureProperty request, CaptureData source, ProcessedJpegData input, Writable output, boolean shouldFlip, kfe<HdrProcessingKey, String> exifTagsFilter) {
        this.converter = converter;
        this.mediaStore = mediaStore;
        this.executor = executor;
        this.writer = writer;
        this.request = request;
        this.source = source;
        this.input = input;
        this.output = output;
        this.shouldFlip = shouldFlip;
        this.exifTagsFilter = exifTagsFilter;
    }

  @Override
  public ListenableFuture2<ImageProcessingPipelineResult> a() {
    return CloseableFactory.submit(new JpegEncodeCallable(this), executor);
  }
}

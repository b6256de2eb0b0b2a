package unnamed;

/**
 * Defines an {@link AsyncFunction} for processing an image given a request and processing input
 * when {@link #apply(Object)} is called.
 *
 * <p>Calls {@link PortraitProcessor#processImage(InterleavedImageU8Data, ProcessingInput)} on the
 * given {@link #request} and {@link #input} when {@link #apply(Object)} is called.
 */
public final class ProcessFunction implements AsyncFunction {
  public final InterleavedImageU8Data request;
  public final ProcessingInput input;

  public ProcessFunction(InterleavedImageU8Data request, ProcessingInput input) {
    this.request = request;
    this.input = input;
  }

  /**
   * The argument is the processor resolved by the manager's future. The stored field shares its
   * name with this parameter, so this.input is the shot data.
   */
  @Override
  public ListenableFuture2 apply(Object input) {
    return ((PortraitProcessor) input).processImage(request, this.input);
  }
}

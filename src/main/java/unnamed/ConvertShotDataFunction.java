package unnamed;

/**
 * Converts frame result bundles of a night mode capture without fetching images.
 *
 */
public final class ConvertShotDataFunction
    implements kru {
  public final NightModeBurstCaptureCommand owner;

  public ConvertShotDataFunction(
      final NightModeBurstCaptureCommand owner) {
    this.owner = owner;
  }

  @Override
  public final ksh a(final ksd closer,
      final java.lang.Object input) {
    final kez bundles = (kez) input;
    final CaptureDataConverter2 converter = owner.frameCombiner;
    bundles.getClass();
    // fetchImage is false here, unlike the JPEG path; a null input throws before conversion
    // starts.
    return
        converter
                .convertBundles(bundles,
            false);
  }
}

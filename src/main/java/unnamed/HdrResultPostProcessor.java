/*
 * Hands the frame bundles to the command's captureProcessor.convertBundles with false, and returns
 * that future unchanged.
 */
package unnamed;

public final class HdrResultPostProcessor implements kru {
  public final HdrBurstCaptureCommand context;

  public HdrResultPostProcessor(HdrBurstCaptureCommand context) {
    this.context = context;
  }

  @Override
  public ksh a(ksd closer, Object o) {
    HdrBurstCaptureCommand context = this.context;
    kez frameResults = (kez) o;
    return context.captureProcessor.convertBundles(frameResults, false);
  }
}

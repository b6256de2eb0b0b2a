/*
 * Chain step whose mode is fixed at construction. The one-argument constructor converts frame
 * result bundles to capture data with image fetching on. The byte[] overload, whose array is
 * ignored, disregards its input and returns the session opener's start results, which
 * CaptureStillPipeline then receives as the flash token.
 */
package unnamed;

/**
 * Converts frame result bundles into capture data, or acquires the flash token.
 */
public final class ConvertBundlesFunction implements kru {
    public final JpegCaptureCommand owner;
    private int kind;

    public ConvertBundlesFunction(
            final JpegCaptureCommand owner) {
        this.owner = owner;
    }

    public ConvertBundlesFunction(
            final JpegCaptureCommand owner,
            final byte[] bs) {
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final ksh a(final ksd closer,
            final java.lang.Object input) {
        switch (kind) {
            case 0:
                {
                    final kez bundles = (kez) input;
                    final CaptureDataConverter2 converter = owner.captureDataConverter;
                    bundles.getClass();
                    return converter.convertBundles(bundles, true);
                }
            default:
                return (ksh) owner.sessionOpener.getStartResults();
        }
    }
}

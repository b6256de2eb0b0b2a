/*
 * Carries the CorrectionFactory provider that CorrectingCameraSession queries on each
 * getFrameStream call.
 */
package unnamed;

public final class CorrectionFactoryHolder {
    public final uzm<CorrectionFactory> correctionFactoryProvider;

    public CorrectionFactoryHolder(uzm<CorrectionFactory> correctingFactoryProvider) {
        this.correctionFactoryProvider = correctingFactoryProvider;
    }
}

/*
 * Turns the per-exposure capture results of an HDR burst into shot data. The list must line up
 * index by index with the requested exposures. A missing capture for a critical exposure aborts
 * with CameraException3, a missing non-critical one is logged and dropped, and the remaining
 * captures go into one shot with HdrModeMetadata.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class ExposureResultProcessor implements krx {
  public final FactorizedHdrAeResult exposures;

  public ExposureResultProcessor(FactorizedHdrAeResult exposures) {
    this.exposures = exposures;
  }

  @Override
  public Object a(ksd closer, Object o)
      throws CameraException3 {
    FactorizedHdrAeResult exposures = this.exposures;
    List<Optional<CaptureData>> captureDataOpts = (List) o;

    kez factorizedFrameAeResults = (kez) exposures.factorizedFrameAeResults;
    // The counts must match because shotIdx indexes both lists. For example, three exposures with
    // the second one non-critical and its capture empty give two captures.
    kbg.f(captureDataOpts.size() == ((kig) factorizedFrameAeResults).c, "The number of frames captured is not equal to the number of exposures requested.");

    keu captureDataListBuilder = kez.k();
    for (int shotIdx = 0; shotIdx < captureDataOpts.size(); shotIdx++) {
      Optional<CaptureData> captureDataOpt = captureDataOpts.get(shotIdx);

      FactorizedFrameAeResult ev = (FactorizedFrameAeResult) factorizedFrameAeResults.get(shotIdx);
      if (captureDataOpt.isPresent()) {
        captureDataListBuilder.h(captureDataOpt.get());
      } else if (ev.isCritical) {
        throw new CameraException3(
            "A critical exposure capture failed - an HDR image cannot be produced with the"
                + " remaining data.");
      } else {
        LogHelper.logWithArg(
            HdrBurstCaptureCommand.TAG.d(),
            "Shot EvSuggestion %s failed.",
            factorizedFrameAeResults.get(shotIdx),
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/HdrBurstCaptureCommand",
            "discardFailedCaptures",
            '\u016d',
            "HdrBurstCaptureCommand.java");
      }
    }
    kez captureDatas = captureDataListBuilder.g();
    // If every capture is missing and none of them is critical, nothing is thrown in the loop, so
    // this check is what rejects the empty result.
    kbg.f(!captureDatas.isEmpty(), "CaptureData list is empty.");
    ShotMetadata metadata = new ShotMetadata(Optional.empty(), Optional.of(new HdrModeMetadata(exposures)));
    return kez.u(
        CaptureDataConverter2.buildShotData(captureDatas, metadata));
  }
}

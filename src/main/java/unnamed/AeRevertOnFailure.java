/*
 * Recovers from a failed HDR auto-exposure step. An interruption stays a failure; any other
 * exception switches AE processing off, sends settings built from the reference frame, logs the
 * cause and continues with the original exposures.
 */
package unnamed;

public final class AeRevertOnFailure implements kru {
  public final HdrBurstCaptureCommand context;
  public final FactorizedHdrAeResult exposures;

  public AeRevertOnFailure(HdrBurstCaptureCommand context, FactorizedHdrAeResult exposures) {
    this.context = context;
    this.exposures = exposures;
  }

  @Override
  public ksh a(ksd closer, Object o) {
    HdrBurstCaptureCommand context = this.context;
    FactorizedHdrAeResult exposures = this.exposures;
    Exception throwable = (Exception) o;
    ksh future;
    // Interruption is passed on as a failure and not turned into a fallback result.
    if (throwable instanceof InterruptedException) {
      future = FutureUtils.immediateFailure(throwable);
    } else {
      CameraEventListener frameStoreManager = context.frameStoreManager;
      lhk hdrAeSettingsBuilder = HdrAeSettingsMessage.DEFAULT_INSTANCE.m();
      // The same c and p() step is repeated before each write to the message that is being built.
      if (hdrAeSettingsBuilder.c) {
        hdrAeSettingsBuilder.p();
        hdrAeSettingsBuilder.c = false;
      }
      HdrAeSettingsMessage hdrAeSettingsMessage = (HdrAeSettingsMessage) hdrAeSettingsBuilder.b;
      // Presence bit 1 marks processingEnabled as set, here to false.
      hdrAeSettingsMessage.presenceBits |= 1;
      hdrAeSettingsMessage.processingEnabled = false;
      HdrAeSettingsMessage.clearOverrides(hdrAeSettingsMessage);
      float clippedPixelsThresholdPercentage =
        ((ReferenceFrameMetadata) exposures.referenceFrameMetadata.get()).clippedPixelsThresholdPercentage;
      if (hdrAeSettingsBuilder.c) {
        hdrAeSettingsBuilder.p();
        hdrAeSettingsBuilder.c = false;
      }
      HdrAeSettingsMessage hdrAeSettingsMessage3 = (HdrAeSettingsMessage) hdrAeSettingsBuilder.b;
      hdrAeSettingsMessage3.presenceBits |= 4;
      hdrAeSettingsMessage3.clippedPixelsThresholdPercentage = clippedPixelsThresholdPercentage;
      frameStoreManager.setAspectRatio((HdrAeSettingsMessage) hdrAeSettingsBuilder.k());
      LogHelper.logWithCause(HdrBurstCaptureCommand.TAG.c(),
          "Fail to process AE result, revert to the original.",
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/HdrBurstCaptureCommand",
          "lambda$processHdrAeResult$11",
          '\u01bc',
          "HdrBurstCaptureCommand.java", (Throwable) throwable);
      // The fallback result is the unchanged exposures, so later stages run as if AE processing
      // had returned them.
      future = ksh.f(kug.p(exposures));
    }
    return future;
  }
}

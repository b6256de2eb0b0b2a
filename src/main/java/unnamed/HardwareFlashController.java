/*
 * Controls the camera flash by issuing AE and flash-mode requests on a camera session, limited to
 * the modes that both the hardware and the caller allow. The constructor combines the caller's
 * exclusions with hardware limits and then applies OFF, which computes the supported set once and
 * caches it in aeFlashModes. handleResult applies a new mode and getResult reports the last
 * applied one. stop sets a volatile closed flag, after which the traced methods return failed
 * futures instead of throwing.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A {@link Camera3aFlowController} implementation that manages flash modes through the AE system.
 *
 * <p>By default, the controller is in the OFF state. Any other mode must be explicitly set via
 * {@link #handleResult(FlashMode)}.
 */
public final class HardwareFlashController implements Camera3aFlowController {
  private final kfx<FlashMode> excludedFlashModes;
  private final DeviceCharacteristics flashInfo;
  private final CameraSession session;

  private kfx<FlashMode> aeFlashModes;
  private FlashMode flashMode = FlashMode.FLASH_OFF;
  private volatile boolean closed;

  public HardwareFlashController(
      CorrectingCharacteristicsProvider deviceCharacteristics,
      CameraSession cameraSession,
      Set<FlashMode> excludedFlashModes) {

    // OFF must stay available, because the constructor applies it and the later filtering never
    // adds back an excluded mode.
    Preconditions.f(
        !excludedFlashModes.contains(FlashMode.FLASH_OFF), "FLASH_OFF must be supported.");
    this.session = cameraSession;
    this.flashInfo =
        deviceCharacteristics.toCorrected(cameraSession.getFrameStream().getCameraCharacteristics());

    boolean hasFlashUnit = flashInfo.hasFlashUnit();
    boolean hasFlashAeModes = flashInfo.hasFlashAeMode();
    // A device with neither a flash unit nor AE flash modes is rejected outright.
    Preconditions.q(
        hasFlashUnit || hasFlashAeModes, "This hardware does not support any flash capabilities!");

    kfv flashModes = kfx.h();
    flashModes.i(excludedFlashModes);

    // Modes the hardware cannot provide are left out of the AE system:
    // - Without AE flash modes, AUTO and ON are excluded.
    if (!hasFlashAeModes) {
      flashModes.h(
          FlashMode.FLASH_AUTO,
          FlashMode.FLASH_ON);
    }
    // - Without a flash unit, TORCH is excluded.
    if (!hasFlashUnit) {
      flashModes.j(FlashMode.FLASH_TORCH);
    }

    // This frozen set is used only to filter the AE-derived modes in applyFlashMode.
    this.excludedFlashModes = flashModes.g();

    // Apply an initial flash mode of OFF
    applyFlashMode(FlashMode.FLASH_OFF);
  }

  /**
   * Each applied mode sends one new request through the session, and the mode is recorded only
   * after that request is added, so a rejected mode leaves the recorded one as it was.
   */
  private void applyFlashMode(FlashMode flashMode) {
    // The supported set is computed on the first call only and reused afterwards.
    if (aeFlashModes == null) {
      kfv availableModes = kfx.h();

      // OFF and TORCH do not depend on the available AE modes.
      availableModes.j(FlashMode.FLASH_OFF);
      availableModes.j(FlashMode.FLASH_TORCH);

      List<Integer> aeAvailableModes = flashInfo.getAeAvailableModes();
      // For example, AE modes that include ON_ALWAYS_FLASH but not ON_AUTO_FLASH yield OFF, TORCH
      // and ON; on a device with no flash unit, TORCH is excluded, leaving OFF and ON.
      if (aeAvailableModes.contains(CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH)) {
        availableModes.j(FlashMode.FLASH_ON);
      }
      if (aeAvailableModes.contains(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH)) {
        availableModes.j(FlashMode.FLASH_AUTO);
      }

      kfx<FlashMode> availableModeList = availableModes.g();

      if (!excludedFlashModes.isEmpty()) {
        kfv additionalModes = kfx.h();
        for (FlashMode mode : availableModeList) {
          if (!excludedFlashModes.contains(mode)) {
            additionalModes.j(mode);
          }
        }

        availableModeList = additionalModes.g();
      }

      this.aeFlashModes = availableModeList;
    }

    Preconditions.l(
        aeFlashModes.contains(flashMode), "Flash mode %s is not supported by the AE system.", flashMode);
    Camera3ARequestBuilder requestBuilder = (Camera3ARequestBuilder) session.newRequestBuilder();
    // Auto exposure stays on in every branch; only TORCH uses the torch flash mode, while AUTO and
    // ON leave the flash to the AE mode.
    requestBuilder.controlMode = CameraMetadata.CONTROL_AE_MODE_ON;
    switch (flashMode) {
      case FLASH_OFF:
        requestBuilder.flashMode = CameraMetadata.FLASH_MODE_OFF;
        requestBuilder.aeMode = CameraMetadata.CONTROL_AE_MODE_ON;
        break;
      case FLASH_AUTO:
        requestBuilder.flashMode = CameraMetadata.FLASH_MODE_OFF;
        requestBuilder.aeMode = CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH;
        break;
      case FLASH_ON:
        requestBuilder.flashMode = CameraMetadata.FLASH_MODE_OFF;
        requestBuilder.aeMode = CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
        break;
      case FLASH_TORCH:
        requestBuilder.flashMode = CameraMetadata.FLASH_MODE_TORCH;
        requestBuilder.aeMode = CameraMetadata.CONTROL_AE_MODE_ON;
        break;
      default:
        throw new IllegalArgumentException(
            String.format(
                Locale.getDefault(),
                "Flash mode %s is not supported by AE flash.",
                flashMode.name()));
    }
    session.addRequest(requestBuilder.build());
    this.flashMode = flashMode;
  }

  @Override
  public ListenableFuture<FlashMode> getResult() {
    // Any RuntimeException, including one from the closed check, becomes a failed future; the
    // trace span is closed on both paths, and a failure while closing it is added as suppressed.
    try {
      TraceScope trace = TraceContext.beginSpan("HardwareFlashCtrlr::getFlash");
      ListenableFuture<FlashMode> result;
      try {
        Preconditions.q(!closed, "HardwareFlashController is closed.");
        result = Futures2.immediateFuture(flashMode);
      } catch (Throwable e) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      trace.close();
      return result;
    } catch (RuntimeException e) {
      return Futures2.immediateFailedFuture(e);
    }
  }

  @Override
  public ListenableFuture<Void> handleResult(FlashMode request) {
    try {
      TraceScope trace = TraceContext.beginSpan("HardwareFlashCtrlr::setFlash");
      ListenableFuture result;
      try {
        // The closed check runs before the mode is applied, so no request is sent after stop.
        Preconditions.q(!closed, "HardwareFlashController is closed.");
        applyFlashMode(request);
        result = CompletedFuture.NULL;
      } catch (Throwable e) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      trace.close();
      return result;
    } catch (RuntimeException e) {
      return Futures2.immediateFailedFuture(e);
    }
  }

  /**
   * Starting a capture needs no flash work, so an open controller returns a completed no-op
   * handle.
   */
  @Override
  public ksh<Capture3aResult> getStartResults() {
    try {
      TraceScope trace = TraceContext.beginSpan("HardwareFlashCtrlr::captureStarting");
      ksh result;
      try {
        Preconditions.q(!closed, "HardwareFlashController is closed.");
        result = FutureUtils.immediateValue(NoOpCaptureHandle.INSTANCE_BYTE);
      } catch (Throwable e) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          // The original failure is rethrown below.
        }
        throw e;
      }
      trace.close();
      return result;
    } catch (RuntimeException e) {
      return FutureUtils.immediateFailure(e);
    }
  }

  /**
   * Closing sends no request; later calls fail rather than change the flash.
   */
  @Override
  public ListenableFuture<Void> stop() {
    this.closed = true;
    return (ListenableFuture<Void>) CompletedFuture.NULL;
  }

  /**
   * Capture end behaves exactly like capture start.
   */
  @Override
  public ksh<Capture3aResult> getEndResults() {
    return getStartResults();
  }
}

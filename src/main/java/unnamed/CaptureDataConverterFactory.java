/*
 * Creates a CaptureDataConverter2 for a camera session, taking a fresh executor from its provider
 * on every call.
 */
package unnamed;

import java.util.Objects;

public final class CaptureDataConverterFactory {
  private final uzm<CameraFacingPolicy> facingPolicyProvider;
  private final uzm<ktz> executorProvider;

  public CaptureDataConverterFactory(final uzm<CameraFacingPolicy> facingPolicyProvider,
      final uzm<ktz> executorProvider) {
    this.facingPolicyProvider = facingPolicyProvider;
    this.executorProvider = executorProvider;
  }

  public final CaptureDataConverter2 createConverter(final CameraSession cameraConfig) {
    final Object timeout = CaptureDataConverter2.TIMEOUT;
    facingPolicyProvider.a().getClass();
    // Objects.requireNonNull makes a null executor fail here rather than when the converter first
    // schedules work.
    final ktz executor = executorProvider.a();
    return new CaptureDataConverter2(Objects.requireNonNull(executor),
        cameraConfig);
  }
}

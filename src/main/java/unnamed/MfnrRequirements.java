package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

/**
 * Request parameters needed per feature. {@link #INSTANCE} needs none; {@link #INSTANCE_BYTE}
 * sets the MFNR mode for photos.
 */
public final class MfnrRequirements implements DependencyProvider {

  public static final MfnrRequirements INSTANCE = new MfnrRequirements();
  public static final MfnrRequirements INSTANCE_BYTE = new MfnrRequirements((byte[]) null);

  /** 0 returns no parameters, 1 returns the MFNR parameter for photos. */
  private int kind;

  private MfnrRequirements() {
  }

  private MfnrRequirements(byte[] unused) {
    kind = 1;
  }

  @Override
  public Set getDependencies(CameraFeature feature) {
    // The default instance never adds parameters, whatever the feature is.
    if (kind == 0) {
      return EmptyImmutables.INSTANCE;
    }
    // A null feature is not equal to PHOTO, so it gets the empty set.
    if (CameraFeature.PHOTO.equals(feature)) {
      // The value 255 is written as is under the vendor key; only the PHOTO feature gets it.
      return kfx.r(
          CaptureEntries.of(
              new CaptureRequest.Key<>("com.mediatek.mfnrfeature.mfbmode", int.class),
              Integer.valueOf(255)));
    }
    return EmptyImmutables.INSTANCE;
  }
}

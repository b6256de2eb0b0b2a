package unnamed;

import java.util.Set;

/** Returns HDR as the mode set for bokeh cameras and an empty set for all others. */
public final class BokehHdrRequirements implements CaptureModeFilter {

  public static final BokehHdrRequirements INSTANCE = new BokehHdrRequirements();
  public static final BokehHdrRequirements INSTANCE_BYTE = new BokehHdrRequirements((byte[]) null);

  /** Which variant this instance is; all variants behave the same. */
  private int kind;

  private BokehHdrRequirements() {
  }

  private BokehHdrRequirements(byte[] unused) {
    kind = 1;
  }

  @Override
  public Set supportedModes(Camera2 entry) {
    // The variant field plays no part. cameraType must be non-null, because equals is called on
    // it.
    return entry.cameraType.equals(CameraType.CAMERA_BOKEH) ?
        kfx.r(CameraFeature.HDR) : EmptyImmutables.INSTANCE;
  }

}

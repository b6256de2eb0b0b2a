package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

/** Makes the Camera2 output configurations of camera output streams. */
public final class OutputConfigurations {
  private OutputConfigurations() {}

  /**
   * The output configuration of the stream's surface, or null where the platform has none (before
   * API 24); the session then takes the surface itself.
   */
  public static OutputConfiguration create(StreamSpec stream, Surface surface) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return null;
    }
    return new OutputConfiguration(surface);
  }
}

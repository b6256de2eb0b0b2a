package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/** Calls on Camera2 output configurations. */
public final class OutputConfigCompat {
  private OutputConfigCompat() {}

  /** Gives a configuration made before its surface existed that surface. */
  public static void setDeferredSurface(OutputConfiguration configuration, Surface surface) {
    configuration.addSurface(surface);
  }
}

package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.List;

/** A camera output with its target surfaces, wrapping a Camera2 {@link OutputConfiguration}. */
public interface OutputConfig extends Unwrappable<OutputConfiguration> {
  List<Surface> getSurfaces();
}

package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.ImageReader;

import java.util.List;

/** Calls of the camera framework that the wrappers make through one place. */
public final class CompatUtils {

  private CompatUtils() {}

  /** Frees the reader's buffers that no acquired image holds. */
  public static void discardFreeBuffers(ImageReader reader) {
    reader.discardFreeBuffers();
  }

  /** Hands the session the surfaces of outputs that were configured without them. */
  public static void setOutputs(CameraCaptureSession session, List<OutputConfiguration> outputs)
      throws CameraAccessException {
    session.finalizeOutputConfigurations(outputs);
  }
}

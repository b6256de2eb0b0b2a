package unnamed;

import android.os.Trace;

/** Marks sections of the camera work, such as reading a camera's stream map, in the system trace. */
public class CameraConfigSource {
  public void beginSection(String name) {
    Trace.beginSection(name);
  }

  public void endSection() {
    Trace.endSection();
  }
}

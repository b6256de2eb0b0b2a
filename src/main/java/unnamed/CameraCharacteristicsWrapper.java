package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** The Camera2 characteristics of one camera. */
public final class CameraCharacteristicsWrapper {
  private final CameraCharacteristics characteristics;

  public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
    this.characteristics = characteristics;
  }

  public <T> T get(CameraCharacteristics.Key<T> key) {
    return characteristics.get(key);
  }

  public List<CaptureRequest.Key<?>> getAvailableCaptureRequestKeys() {
    return characteristics.getAvailableCaptureRequestKeys();
  }

  /** One entry for each physical camera behind this one; none before API 28 or for a plain camera. */
  public Iterable<CameraKeyEntry> getKeyEntries() {
    List<CameraKeyEntry> entries = new ArrayList<>();
    if (Build.VERSION.SDK_INT >= 28) {
      for (String id : characteristics.getPhysicalCameraIds()) {
        entries.add(new CameraKeyEntry(id));
      }
    }
    return entries;
  }
}

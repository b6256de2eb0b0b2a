package unnamed;

import android.hardware.camera2.CaptureRequest.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a CaptureRequest: the streams that its frame goes to, the camera2 parameters that it sets
 * (a later value for a key replaces an earlier one), and a listener of its frame.
 */
public class CaptureRequestBuilder {
  private final List<CaptureResult2> outputs = new ArrayList<>();
  private final Map<Key<?>, Object> parameters = new LinkedHashMap<>();
  private FrameDataListener listener;

  /** Drops the outputs, parameters and listener set so far. */
  public void reset() {
    outputs.clear();
    parameters.clear();
    listener = null;
  }

  public void addOutput(CaptureResult2 output) {
    if (!outputs.contains(output)) {
      outputs.add(output);
    }
  }

  /** Replaces the parameters set so far by the given ones. */
  public void setParameters(Iterable<? extends CaptureEntry<?>> entries) {
    parameters.clear();
    addParameters(entries);
  }

  public void addParameters(Iterable<? extends CaptureEntry<?>> entries) {
    for (CaptureEntry<?> entry : entries) {
      parameters.put(entry.key, entry.value);
    }
  }

  public <T> void setRequestValue(Key<T> key, T value) {
    parameters.put(key, value);
  }

  /** The listener that hears of the frame of each request built from here on. */
  public void setListener(FrameDataListener listener) {
    this.listener = listener;
  }

  public CaptureRequest build() {
    return new CaptureRequest(
        Collections.unmodifiableList(new ArrayList<>(outputs)),
        Collections.unmodifiableMap(new LinkedHashMap<>(parameters)),
        listener);
  }
}

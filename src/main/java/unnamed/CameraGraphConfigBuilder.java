package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a StreamSet. The camera id and the error handler are required; settings and streams
 * start empty, and streams keep the order in which they are added.
 */
public final class CameraGraphConfigBuilder {
  private CameraId cameraId;
  private Set<CaptureEntry<?>> settings = new LinkedHashSet<>();
  private final List<StreamConfig> streams = new ArrayList<>();
  private QueueingFatalErrorHandler errorHandler;

  public final void setCameraId(CameraId cameraId) {
    this.cameraId = cameraId;
  }

  public final void setSettings(Set<CaptureEntry<?>> settings) {
    this.settings = new LinkedHashSet<>(settings);
  }

  /** The settings gathered so far, to which more may be added. */
  public final Set<CaptureEntry<?>> settingsBuilder() {
    return settings;
  }

  public final void addStream(StreamConfig stream) {
    streams.add(stream);
  }

  public final void setErrorHandler(QueueingFatalErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  public final StreamSet build() {
    String missing = cameraId == null ? " cameraId" : "";
    if (errorHandler == null) {
      missing = missing.concat(" errorHandler");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new StreamSet(
        cameraId,
        Collections.unmodifiableSet(new LinkedHashSet<>(settings)),
        Collections.unmodifiableList(new ArrayList<>(streams)),
        errorHandler);
  }
}

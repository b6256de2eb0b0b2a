/*
 * Holds the five values of one capture session setup exactly as passed; nothing is checked or
 * copied, so the outputs list stays the caller's own list and later changes to it show through
 * here.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** What CameraDeviceWrapper.createSession makes a camera2 SessionConfiguration from. */
public final class SessionConfigData {
  public final int sessionType;
  public final List<OutputConfig> outputs;
  public final Executor executor;
  /**
   * Receives the session's state changes: configured or failed, ready, active, closed, and surface
   * prepared.
   */
  public final SessionStateListener callback;
  public final CaptureRequestHolder sessionParameters;

  public SessionConfigData(int sessionType, List<OutputConfig> outputs, Executor executor,
      SessionStateListener callback, CaptureRequestHolder sessionParameters) {
    this.sessionType = sessionType;
    this.outputs = outputs;
    this.executor = executor;
    this.callback = callback;
    this.sessionParameters = sessionParameters;
  }
}

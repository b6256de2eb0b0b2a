package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * The request keys whose results the camera's result dispatcher neither keeps nor reports: the
 * one-shot triggers and locks (such as CONTROL_AF_TRIGGER), whose values describe a single request
 * rather than the session's state. The other key sets and the config factory are what the binding
 * hands in beside them.
 */
public final class IgnoredKeys {
  private final kfx<CaptureRequest.Key<?>> ignoredKeys;

  public IgnoredKeys(
      kfx<CaptureRequest.Key<?>> requiredKeys,
      kfx<CaptureRequest.Key<?>> ignoredKeys,
      kfx<CaptureRequest.Key<?>> sessionKeys,
      kfx<CaptureRequest.Key<?>> extraKeys,
      ConfigFactory configFactory) {
    this.ignoredKeys = ignoredKeys;
  }

  public boolean isIgnored(CaptureRequest.Key<?> key) {
    return ignoredKeys.contains(key);
  }
}

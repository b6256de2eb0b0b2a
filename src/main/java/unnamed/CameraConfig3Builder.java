/*
 * Gathers the parameters, the feature and the optional front-flash trigger control, then checks
 * that both required values are present before making a CameraConfig3.
 */
package unnamed;

import java.util.Optional;

/** Builds a {@link CameraConfig3}; the parameters and the feature are required. */
public final class CameraConfig3Builder {
  public CameraInitializationParameters parameters;
  /**
   * Starts empty, so a config built without setting it holds no trigger control.
   */
  public Optional<TriggerControl> frontFlashMode = Optional.empty();
  private CameraFeature feature;

  public final void setFeature(CameraFeature feature) {
    // Rejects null at once, so build sees a missing feature only when setFeature was never called.
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
  }

  public final CameraConfig3 build() {
    // Missing names are added up so that one exception lists every gap, for example " parameters
    // feature" when neither was set.
    String missing = "";
    if (parameters == null) {
      missing = " parameters";
    }
    if (feature == null) {
      missing = missing.concat(" feature");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new CameraConfig3(parameters, feature, frontFlashMode);
  }
}

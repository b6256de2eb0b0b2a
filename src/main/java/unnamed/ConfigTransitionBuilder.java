/*
 * Accumulates a new config, an optional previous config and a long-transition flag, then checks
 * the two required ones in build. newConfig has no setter and is assigned directly, while
 * previousConfig is optional and keeps its initial value if never set.
 */
package unnamed;

import java.util.Optional;

public final class ConfigTransitionBuilder {

  public CameraConfig2 newConfig;
  /**
   * Boxed so that null means never set, which build treats as missing.
   */
  private Boolean longTransition;
  private Optional<CameraConfig2> previousConfig;

  public ConfigTransitionBuilder() {}

  // The parameter only selects this overload, which starts with an absent previous config.
  public ConfigTransitionBuilder(byte[] marker) {
    previousConfig = Optional.empty();
  }

  public final void setPreviousConfig(CameraConfig2 previousConfig) {
    // A null argument becomes Optional.empty, matching the absent default.
    this.previousConfig = Optional.ofNullable(previousConfig);
  }

  public final void setLongTransition(boolean longTransition) {
    this.longTransition = longTransition;
  }

  public final ConfigTransition build() {
    String missing;
    if (newConfig == null) {
      missing = " newConfig";
    } else {
      missing = "";
    }
    // If neither required value is set, the message reads "Missing required properties: newConfig
    // isLongTransition".
    if (longTransition == null) {
      missing = missing.concat(" isLongTransition");
    }
    if (!missing.isEmpty()) {
      String detail;
      throw new IllegalStateException((detail = String.valueOf(missing)).length() != 0
          ? "Missing required properties:".concat(detail) : new String("Missing required properties:"));
    }
    return new ConfigTransition(previousConfig, newConfig, longTransition.booleanValue());
  }
}

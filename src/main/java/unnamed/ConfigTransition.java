/*
 * Describes a move from an optional previous CameraConfig2 to a new one, with a flag for long
 * transitions, and VideoModeListener reads its config when setup starts. It is built through
 * ConfigTransitionBuilder and compared, hashed and printed using all three fields.
 */
package unnamed;

import java.util.Optional;

public final class ConfigTransition {

  public CameraConfig2 config;
  public Optional<CameraConfig2> previousConfig;
  public boolean isLongTransition;

  public ConfigTransition() {}

  public ConfigTransition(
      Optional<CameraConfig2> previousConfig, CameraConfig2 newConfig, boolean isLongTransition) {
    this.previousConfig = previousConfig;
    this.config = newConfig;
    this.isLongTransition = isLongTransition;
  }

  /**
   * Passing null picks the byte[] constructor, so previousConfig starts as Optional.empty rather
   * than null.
   */
  public static ConfigTransitionBuilder builder() {
    return new ConfigTransitionBuilder(null);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigTransition) {
      ConfigTransition other = (ConfigTransition) o;
      if (config.equals(other.config) && previousConfig.equals(other.previousConfig)
          && isLongTransition == other.isLongTransition) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
    return ((config.hashCode() ^ 0xf4243) * 1000003 ^ previousConfig.hashCode()) * 1000003
        ^ (true != isLongTransition ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // With no previous config this prints, for example, "{absent} -> {...} isLongTransition:
    // true".
    if (previousConfig.isPresent()) {
      builder.append(previousConfig.get());
    } else {
      builder.append("{absent}");
    }
    return builder.append(" -> ").append(config).append(" isLongTransition: ")
        .append(isLongTransition).toString();
  }
}

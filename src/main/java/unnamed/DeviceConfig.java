/*
 * Carries one build type, exposed as mode, which decides whether camera XML gets parsed.
 */
package unnamed;

public final class DeviceConfig {
  public final BuildType mode;

  public DeviceConfig(BuildType buildType) {
    mode = buildType;
  }
}

/*
 * Holds one BuildType value, fixed at construction.
 */
package unnamed;

public final class SettingsHolder2 {
  public final BuildType settings;

  public SettingsHolder2(BuildType settings) {
    this.settings = settings;
  }
}

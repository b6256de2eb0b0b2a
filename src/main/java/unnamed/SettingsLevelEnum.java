package unnamed;

/**
 * The settings level that the capture settings store as a number. Its values other than the default
 * 0 stand in no file of this program, so the verifier knows only 0.
 */
public final class SettingsLevelEnum {
  public static final EnumDescriptor VERIFIER = number -> number == 0;

  private SettingsLevelEnum() {}
}

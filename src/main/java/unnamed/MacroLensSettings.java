package unnamed;

/** The settings of a MACRO camera: its suggested focus distance in whole centimeters. */
public final class MacroLensSettings {
  public final int focusDistanceCentimeters;

  public MacroLensSettings(int focusDistanceCentimeters) {
    this.focusDistanceCentimeters = focusDistanceCentimeters;
  }

  @Override
  public String toString() {
    return "MacroLensSettings{focusDistanceCentimeters=" + focusDistanceCentimeters + "}";
  }
}

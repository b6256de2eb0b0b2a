package unnamed;

/** Collects the focus distance of {@link MacroLensSettings}; null when it was never set. */
public final class MacroLensSettingsBuilder {
  public Integer suggestedFocusDistanceCentimeters;
}

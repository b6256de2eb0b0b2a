package unnamed;

/** Sent when the user taps the active icon of a quick setting in the top layout. */
public final class FlashModeChangedEvent implements Event2 {
  public final QuickSettingType quickSettingType;

  public FlashModeChangedEvent(QuickSettingType quickSettingType) {
    this.quickSettingType = quickSettingType;
  }
}

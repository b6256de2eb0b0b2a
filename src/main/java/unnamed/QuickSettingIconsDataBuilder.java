/*
 * Accumulates the three QuickSettingIconsData fields. The type and active icon are null-checked
 * when set, and any field still missing is reported when build is called.
 */
package unnamed;

/**
 * Builder for {@link QuickSettingIconsData}.
 */
public final class QuickSettingIconsDataBuilder {
  private QuickSettingType quickSettingType;
  private QuickSettingIcon activeSettingIcon;
  public FrameStoreHandle quickSettingsIcons;

  public QuickSettingIconsDataBuilder() {}

  /**
   * Starts from an existing instance so that one field can be replaced and a new value built; the
   * icon list reference is shared with the source, not copied.
   */
  public QuickSettingIconsDataBuilder(QuickSettingIconsData data) {
    this.quickSettingType = data.quickSettingType;
    this.activeSettingIcon = data.activeSettingIcon;
    this.quickSettingsIcons = data.quickSettingsIcons;
  }

  public final void setQuickSettingType(
      QuickSettingType quickSettingType) {
    if (quickSettingType == null) {
      throw new NullPointerException("Null quickSettingType");
    }
    this.quickSettingType = quickSettingType;
  }

  public final void setActiveSettingIcon(
      QuickSettingIcon activeSettingIcon) {
    if (activeSettingIcon == null) {
      throw new NullPointerException("Null activeSettingIcon");
    }
    this.activeSettingIcon = activeSettingIcon;
  }

  /**
   * Missing names are appended in field order. For example, with no type and no list the message
   * is "Missing required properties: quickSettingType quickSettingsIcons".
   */
  public final QuickSettingIconsData build() {
    String missing = "";
    if (this.quickSettingType == null) {
      missing += " quickSettingType";
    }
    if (this.activeSettingIcon == null) {
      missing += " activeSettingIcon";
    }
    if (this.quickSettingsIcons == null) {
      missing += " quickSettingsIcons";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new QuickSettingIconsData(
        this.quickSettingType,
        this.activeSettingIcon,
        this.quickSettingsIcons);
  }
}

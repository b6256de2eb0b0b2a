/*
 * Pairs a quick setting type with its currently active icon and the list of option icons. It gives
 * the three value equality so the view peer can tell whether a bind changes anything. Instances
 * come from QuickSettingIconsDataBuilder, which rejects missing fields.
 */
package unnamed;

/**
 * Model for the data shown by a quick setting view.
 */
public final class QuickSettingIconsData {
  public QuickSettingType quickSettingType;

  public QuickSettingIcon activeSettingIcon;

  /**
   * Read as a List of QuickSettingIcon by the view peer, which builds one label row per element.
   */
  public FrameStoreHandle quickSettingsIcons;

  public QuickSettingIconsData() {}

  public QuickSettingIconsData(QuickSettingType quickSettingType,
                               QuickSettingIcon activeSettingIcon,
                               FrameStoreHandle<QuickSettingIcon> quickSettingsIcons) {
    this.quickSettingType = quickSettingType;
    this.activeSettingIcon = activeSettingIcon;
    this.quickSettingsIcons = quickSettingsIcons;
  }

  /**
   * The type and active icon go through null-checking setters; the icon list is assigned directly,
   * but build still fails if it is null.
   */
  static QuickSettingIconsData create(QuickSettingType type,
                                      QuickSettingIcon activeSettingIcon,
                                      FrameStoreHandle<QuickSettingIcon> quickSettingsIcons) {
    QuickSettingIconsDataBuilder builder = builder();
    builder.setQuickSettingType(type);
    builder.setActiveSettingIcon(activeSettingIcon);
    builder.quickSettingsIcons = quickSettingsIcons;
    return builder.build();
  }

  public static QuickSettingIconsDataBuilder builder() {
    return new QuickSettingIconsDataBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuickSettingIconsData) {
      QuickSettingIconsData other = (QuickSettingIconsData) o;
      // The icon lists are compared through CloseableFactory.elementsEqual, while hashCode uses
      // the list's own hashCode.
      if (quickSettingType.equals(other.quickSettingType)
          && activeSettingIcon.equals(other.activeSettingIcon)
          && CloseableFactory.elementsEqual(quickSettingsIcons, other.quickSettingsIcons)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((quickSettingType.hashCode() ^ 1000003) * 1000003 ^ activeSettingIcon.hashCode()) * 1000003
        ^ quickSettingsIcons.hashCode();
  }

  @Override
  public final String toString() {
    return "QuickSettingIconsData{quickSettingType=" + quickSettingType
        + ", activeSettingIcon=" + activeSettingIcon
        + ", quickSettingsIcons=" + quickSettingsIcons
        + "}";
  }
}

/*
 * Gathers the parts of a TopLayoutViewData. A builder from toBuilder() copies every field of the
 * data, while one from the array constructor starts empty. Icon sets pile up here without any
 * check, and repeats of a type are only resolved when TopLayoutViewData's constructor passes them
 * through mapByType. build() needs a top layout model, because that is the only field without a
 * default.
 */
package unnamed;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Builder for {@link TopLayoutViewData}; a new one starts with no icons and orientation 0. */
public final class TopLayoutViewDataBuilder {
  TopLayoutViewModel topLayoutModel;
  /**
   * Not final: setQuickSettingIconsData swaps in a fresh one.
   */
  private keu<QuickSettingIconsData> quickSettingIcons = new keu<>();
  Optional<QuickSettingType> expandedQuickSettingType = Optional.empty();
  DeviceOrientation orientation = DeviceOrientation.CLOCKWISE_0;
  Optional<TopLayoutAdjustment> topLayoutAdjustment = Optional.empty();
  public Optional<Duration> recordingDuration = Optional.empty();
  public boolean nightModeAvailability;
  public boolean hdrModeAvailability;

  /**
   * The array is ignored; it only picks this constructor.
   */
  public TopLayoutViewDataBuilder(byte[] unused) {}

  TopLayoutViewDataBuilder(TopLayoutViewData data) {
    this.topLayoutModel = data.topLayoutModel;
    this.quickSettingIcons.addAll(data.quickSettingIconsData);
    this.expandedQuickSettingType = data.expandedQuickSettingType;
    this.orientation = data.orientation;
    this.topLayoutAdjustment = data.topLayoutAdjustment;
    this.recordingDuration = data.recordingDuration;
    this.nightModeAvailability = data.nightModeAvailability;
    this.hdrModeAvailability = data.hdrModeAvailability;
  }

  /**
   * The icon sets by type, in the order of each type's first entry; a later entry of a type
   * replaces the earlier one.
   */
  public static Map<QuickSettingType, QuickSettingIconsData> mapByType(
      List<QuickSettingIconsData> iconsData) {
    Map<QuickSettingType, QuickSettingIconsData> byType = new LinkedHashMap<>();
    for (QuickSettingIconsData data : iconsData) {
      // For entries flash A, hdr B, flash C, the map is {flash: C, hdr: B}, because put keeps a
      // key's first position but takes the last value.
      byType.put(data.quickSettingType, data);
    }
    return byType;
  }

  /** The icon sets added so far; an icon set added here replaces its type's when built. */
  public final keu<QuickSettingIconsData> quickSettingIconsDataBuilder2() {
    return quickSettingIcons;
  }

  public final void addQuickSettingIcon(QuickSettingIconsData iconsData) {
    quickSettingIcons.add(iconsData);
  }

  public final void setQuickSettingIconsData(List<QuickSettingIconsData> iconsData) {
    // Replaces the icon sets gathered so far instead of adding to them.
    quickSettingIcons = new keu<>();
    quickSettingIcons.addAll(iconsData);
  }

  public final void setTopLayoutModel(TopLayoutViewModel topLayoutModel) {
    if (topLayoutModel == null) {
      throw new NullPointerException("Null topLayoutModel");
    }
    this.topLayoutModel = topLayoutModel;
  }

  public final void setExpandedQuickSettingType(Optional<QuickSettingType> expandedQuickSettingType) {
    this.expandedQuickSettingType = expandedQuickSettingType;
  }

  public final void setOrientation(DeviceOrientation orientation) {
    if (orientation == null) {
      throw new NullPointerException("Null orientation");
    }
    this.orientation = orientation;
  }

  public final void setTopLayoutAdjustment(TopLayoutAdjustment topLayoutAdjustment) {
    // Optional.of throws NullPointerException on null, so a null is refused here too.
    this.topLayoutAdjustment = Optional.of(topLayoutAdjustment);
  }

  public final TopLayoutViewData build() {
    // Every other field has a default, so this is the one check that build() needs.
    if (topLayoutModel == null) {
      throw new IllegalStateException("Missing required properties: topLayoutModel");
    }
    return new TopLayoutViewData(this);
  }
}

package unnamed;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

/**
 * What the top layout shows: its model, one icon set per quick setting (one entry a type, in the
 * order added), the expanded quick setting if any, the orientation and padding, and the recording
 * time. It does not change; toBuilder() makes the next state.
 */
public final class TopLayoutViewData {
  public final TopLayoutViewModel topLayoutModel;
  public final FrameStoreHandle<QuickSettingIconsData> quickSettingIconsData;
  public final Optional<QuickSettingType> expandedQuickSettingType;
  public final DeviceOrientation orientation;
  public final Optional<TopLayoutAdjustment> topLayoutAdjustment;
  public final Optional<Duration> recordingDuration;
  public final boolean nightModeAvailability;
  public final boolean hdrModeAvailability;

  TopLayoutViewData(TopLayoutViewDataBuilder builder) {
    this.topLayoutModel = builder.topLayoutModel;
    this.quickSettingIconsData =
        FrameStoreHandle.copyOf(
            TopLayoutViewDataBuilder.mapByType(builder.quickSettingIconsDataBuilder2().build()).values());
    this.expandedQuickSettingType = builder.expandedQuickSettingType;
    this.orientation = builder.orientation;
    this.topLayoutAdjustment = builder.topLayoutAdjustment;
    this.recordingDuration = builder.recordingDuration;
    this.nightModeAvailability = builder.nightModeAvailability;
    this.hdrModeAvailability = builder.hdrModeAvailability;
  }

  /**
   * The model of a mode: the storage slot shows only outside compact mode, Snapchat's button in Snap
   * mode, and the timer never (TopLayoutModels.recordingDurationModel shows it while recording). The
   * first and second buttons stay hidden: nothing gives them a picture, a word or a listener.
   */
  public static TopLayoutViewModel topLayoutModelFor(
      CameraMode captureMode, boolean isCompactMode, boolean hideQuickSettings) {
    return new TopLayoutViewModel(
        false,
        false,
        !isCompactMode,
        captureMode == CameraMode.SNAP,
        false);
  }

  public final TopLayoutViewDataBuilder toBuilder() {
    return new TopLayoutViewDataBuilder(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof TopLayoutViewData)) {
      return false;
    }
    TopLayoutViewData that = (TopLayoutViewData) o;
    return topLayoutModel.equals(that.topLayoutModel)
        && quickSettingIconsData.equals(that.quickSettingIconsData)
        && expandedQuickSettingType.equals(that.expandedQuickSettingType)
        && orientation.equals(that.orientation)
        && topLayoutAdjustment.equals(that.topLayoutAdjustment)
        && recordingDuration.equals(that.recordingDuration)
        && nightModeAvailability == that.nightModeAvailability
        && hdrModeAvailability == that.hdrModeAvailability;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(topLayoutModel, quickSettingIconsData, expandedQuickSettingType, orientation,
        topLayoutAdjustment, recordingDuration, nightModeAvailability, hdrModeAvailability);
  }
}

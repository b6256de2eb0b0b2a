/*
 * Builds, once at class load, a kfe value for each camera setting (flash, night mode, retouch,
 * timer, HDR, aspect ratio, storage, mirroring, grid lines and save location). Each is built from
 * alternating enum values and Dimensions messages that carry resource ids. createLabel fills two
 * ids and createDetailedLabel fills four. Both write straight into a fresh builder's instance and
 * then build it, so every label is a separate message.
 */
package unnamed;

import android.util.Range;

public final class CaptureModeLabels {
  public static final kfe<AspectRatio, Dimensions> aspectRatioLabels;
  public static final kfe<FlashMode, Dimensions> flashModeLabels;
  public static final kfe<GridLineMode, Dimensions> gridLineLabels;
  public static final kfe<HdrMode, Dimensions> hdrModeLabels;
  public static final kfe<MirrorFrontCaptureMode, Dimensions> mirrorModeLabels;
  public static final kfe<StorageMode, Dimensions> mediaStorageLabels;
  public static final kfe<NightMode, Dimensions> nightModeLabels;
  public static final kfe<RetouchMode, Dimensions> retouchModeLabels;
  public static final kfe<SaveLocationMode, Dimensions> saveLocationLabels;
  public static final kfe<TimerMode, Dimensions> timerModeLabels;

  static {
    Integer num = 100;
    new Range<>(num, num);
    // FLASH_TORCH is given the same two ids as FLASH_ON, so the two modes get equal labels.
    flashModeLabels = kfe.ofFour(FlashMode.FLASH_OFF, createLabel(2131952183, 2131951779),
        FlashMode.FLASH_AUTO, createLabel(2131952181, 2131951778),
        FlashMode.FLASH_ON, createLabel(2131952184, 2131951780),
        FlashMode.FLASH_TORCH, createLabel(2131952184, 2131951780)
    );


    // Night mode, like the timer, grid, aspect ratio and save location settings, uses the four-id
    // form. Flash, retouch, HDR, storage and mirroring use the two-id form.
    nightModeLabels = kfe.o(NightMode.NIGHT_MODE_OFF, createDetailedLabel(
        2131952183, 2131952087,
        2131952081, 2131952074),
        NightMode.NIGHT_MODE_ON,
        createDetailedLabel(2131952184, 2131952088,
            2131952082, 2131952075));

    retouchModeLabels = kfe.o(RetouchMode.RETOUCH_OFF,
        createLabel(2131952183, 2131951745),
        RetouchMode.RETOUCH_SOFT,
        createLabel(2131952184, 2131951746));

    // The timer is the only setting here with three entries; the other two-state settings pass two
    // value–label pairs.
    timerModeLabels = kfe.p(
        TimerMode.TIMER_OFF,
        createDetailedLabel(2131952183, 2131952229,
            2131952229, 2131952224),
        TimerMode.TIMER_THREE_SEC,
        createDetailedLabel(2131952233, 2131952231,
            2131952231, 2131952226),
        TimerMode.TIMER_TEN_SEC,
        createDetailedLabel(2131952232,
            2131952230, 2131952230, 2131952225));

    hdrModeLabels = kfe.o(
        HdrMode.HDR_OFF,
        createLabel(2131951821, 2131951819),
        HdrMode.HDR_ON,
        createLabel(2131951822, 2131951820));
    aspectRatioLabels = kfe.o(
        AspectRatio.ASPECT_RATIO_4_3,
        createDetailedLabel(2131951655,
            2131951656, 2131952169,
            2131952168),
        AspectRatio.ASPECT_RATIO_16_9,
        createDetailedLabel(2131951653,
            2131951654, 2131952167,
            2131952166));

    mediaStorageLabels = kfe.o(
        StorageMode.MEDIA_STORAGE_INTERNAL,
        createLabel(2131952200, 2131952201),
        StorageMode.MEDIA_STORAGE_SD_CARD,
        createLabel(2131952198,
            2131952199));

    mirrorModeLabels = kfe.o(
        MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_OFF,
        createLabel(2131952183, 2131952035),
        MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON,
        createLabel(2131952184, 2131952037));

    gridLineLabels = kfe.o(
        GridLineMode.GRID_LINE_OFF,
        createDetailedLabel(2131952183, 2131951805,
            2131951805, 2131951804),
        GridLineMode.GRID_LINE_3_3,
        createDetailedLabel(2131951806, 2131951807,
            2131951803, 2131951802));
    saveLocationLabels = kfe.o(
        SaveLocationMode.SAVE_LOCATION_OFF,
        createDetailedLabel(2131952183, 2131952159,
            2131952159, 2131952158),
        SaveLocationMode.SAVE_LOCATION_ON,
        createDetailedLabel(2131952184, 2131952161,
            2131952161, 2131952160));
  }

  /**
   * Produces a message with four ids set, in the order given by the parameters, plus a drawable
   * id. Each argument is copied unchanged.
   */
  public static Dimensions createDetailedLabel(int checkedAccessibilityId, int checkedAccessibilityDescriptionId, int checkedContentDescriptionId, int drawableId) {
    MessageBuilder messageBuilder = Dimensions.DEFAULT_INSTANCE.createBuilder();
    // When the builder is flagged as already built, copyOnWrite runs and the flag is cleared
    // before any field is written.
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    Dimensions message = (Dimensions) messageBuilder.instance;
    // Each write to b, c, d and e is paired with ORing the next bit (1, 2, 4, 8) into a. Starting
    // from a default message, a ends as 1 | 2 | 4 | 8 = 15.
    int presence = message.a |= 1;
    message.b = checkedAccessibilityId;
    int presenceWithDescription = message.a = presence | 2;
    message.c = checkedAccessibilityDescriptionId;
    int presenceWithContent = message.a = presenceWithDescription | 4;
    message.d = checkedContentDescriptionId;
    message.a = presenceWithContent | 8;
    message.e = drawableId;
    return (Dimensions) messageBuilder.build();
  }

  /**
   * Two-id variant of createDetailedLabel; d and e are left at the default instance's values.
   */
  public static Dimensions createLabel(int checkedAccessibilityId, int checkedAccessibilityDescriptionId) {
    MessageBuilder messageBuilder = Dimensions.DEFAULT_INSTANCE.createBuilder();
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    Dimensions message = (Dimensions) messageBuilder.instance;
    // Only bits 1 and 2 are set, so a fresh message ends with a equal to 3.
    int presence = message.a |= 1;
    message.b = checkedAccessibilityId;
    message.a = presence | 2;
    message.c = checkedAccessibilityDescriptionId;
    return (Dimensions) messageBuilder.build();
  }
}

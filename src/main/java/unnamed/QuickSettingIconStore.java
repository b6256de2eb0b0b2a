/*
 * Builds quick setting icons from Android resources. Each create method starts from
 * newIconBuilder, which loads the drawable and both strings from the stored context, then adds a
 * click event wrapping the chosen mode and decides whether the icon is highlighted when collapsed.
 * createFlashModeIcons asks FlashOptions which flash modes apply and maps each to an icon.
 * createRetouchIcons yields icons for retouch off and soft. HDR and night icons are built one at a
 * time by callers that supply their own resource ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class QuickSettingIconStore {
  private static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/toplayout/QuickSettingIconStore");
  private final Context context;

  public QuickSettingIconStore(Context context) {
    this.context = context;
  }

  /**
   * Walks the options in the order FlashOptions returns them and hands the builder one icon per
   * mode that has a case. Modes without a case add nothing, and the two excluded modes are only
   * logged.
   */
  public final kfe<FlashMode, QuickSettingIcon> createFlashModeIcons(CameraMode captureMode, boolean enableFlashTorch, boolean flashSupported) {
    kfc builder = new kfc();

    List options = FlashOptions.getFlashOptions(captureMode, flashSupported, enableFlashTorch);
    int n = ((kig) options).c;
    for (int i = 0; i < n; ++i) {
      FlashMode mode = (FlashMode) options.get(i);
      // Cases are FlashMode ordinals; each case passes a fixed FlashMode constant rather than the
      // loop variable.
      switch (mode.ordinal()) {
        case 2: {
          builder.e(FlashMode.FLASH_ON, this.createFlashModeIcon(FlashMode.FLASH_ON, 2131231103, 2131952184, 2131951776));
          break;
        }
        case 1: {
          builder.e(FlashMode.FLASH_AUTO, this.createFlashModeIcon(FlashMode.FLASH_AUTO, 2131231101, 2131952181, 2131951774));
          break;
        }
        case 4: {
          builder.e(FlashMode.FLASH_TORCH, this.createFlashModeIcon(FlashMode.FLASH_TORCH, 2131231103, 2131952184, 2131951776));
          break;
        }
        case 3: {
          builder.e(FlashMode.FLASH_OFF, this.createFlashModeIcon(FlashMode.FLASH_OFF, 2131231102, 2131952183, 2131951775));
          break;
        }
        // These two modes are logged by name and skipped, so the result simply lacks them instead
        // of failing.
        case 0: 
        case 5: {
          LogHelper.log(logger.entry(), "%s flash mode should never be in quick settings.", mode.name(), "com/google/android/apps/cameralite/toplayout/QuickSettingIconStore", "createFlashModeIcons", 'Z', "QuickSettingIconStore.java");
        }
      }
    }
    return builder.b();
  }

  /**
   * Takes no arguments, so the same two entries, off and soft, are present on every call.
   */
  public final kfe<RetouchMode, QuickSettingIcon> createRetouchIcons() {
    return kfe.o(RetouchMode.RETOUCH_OFF, this.createRetouchIcon(RetouchMode.RETOUCH_OFF, 2131230915, 2131952183, 2131951741), RetouchMode.RETOUCH_SOFT, this.createRetouchIcon(RetouchMode.RETOUCH_SOFT, 2131230916, 2131952184, 2131951742));
  }

  /**
   * Starts every icon unhighlighted so build never reports the flag as missing; the create methods
   * override it afterwards. Only the click event is left for the caller, and build throws if it is
   * never set.
   */
  private final QuickSettingIconBuilder newIconBuilder(int drawableId, int displayTextId, int contentDescriptionId) {
    QuickSettingIconBuilder builder = new QuickSettingIconBuilder();
    builder.setShouldHighlightInCollapsed(false);
    Drawable drawable = MathUtil.getDrawable(this.context, drawableId);
    if (drawable == null) {
      throw new NullPointerException("Null drawable");
    }
    builder.drawable = drawable;
    String displayText = this.context.getString(displayTextId);
    if (displayText == null) {
      throw new NullPointerException("Null displayText");
    }
    builder.displayText = displayText;
    String contentDescription = this.context.getString(contentDescriptionId);
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    }
    builder.contentDescription = contentDescription;
    return builder;
  }

  private final QuickSettingIcon createFlashModeIcon(FlashMode flashMode, int drawableId, int displayTextId, int contentDescriptionId) {
    QuickSettingIconBuilder builder = this.newIconBuilder(drawableId, displayTextId, contentDescriptionId);
    builder.setOnClickEvent(new AspectRatioChangedEvent(flashMode));
    // Torch is highlighted whatever CaptureModeUtil.isFlashHighlighted returns for it.
    boolean highlight = CaptureModeUtil.isFlashHighlighted(flashMode) || flashMode.equals(FlashMode.FLASH_TORCH);
    builder.setShouldHighlightInCollapsed(highlight);
    return builder.build();
  }

  public final QuickSettingIcon createHdrModeIcon(HdrMode hdrMode, int drawableId, int displayTextId, int contentDescriptionId) {
    QuickSettingIconBuilder builder = this.newIconBuilder(drawableId, displayTextId, contentDescriptionId);
    builder.setOnClickEvent(new CameraTypeChangedEvent(hdrMode));
    boolean highlight = CaptureModeUtil.isHdrHighlighted(hdrMode);
    builder.setShouldHighlightInCollapsed(highlight);
    return builder.build();
  }

  /**
   * Unlike the flash, HDR and retouch icons, the highlight decision here comes from the caller.
   */
  public final QuickSettingIcon createNightModeIcon(NightMode nightMode, int drawableId, int displayTextId, int contentDescriptionId, boolean highlight) {
    QuickSettingIconBuilder builder = this.newIconBuilder(drawableId, displayTextId, contentDescriptionId);
    builder.setOnClickEvent(new ExposureModeChangedEvent(nightMode));
    builder.setShouldHighlightInCollapsed(highlight);
    return builder.build();
  }

  private final QuickSettingIcon createRetouchIcon(RetouchMode retouchMode, int drawableId, int displayTextId, int contentDescriptionId) {
    QuickSettingIconBuilder builder = this.newIconBuilder(drawableId, displayTextId, contentDescriptionId);
    builder.setOnClickEvent(new ZoomChangedEvent(retouchMode));
    boolean highlight = CaptureModeUtil.isRetouchHighlighted(retouchMode);
    builder.setShouldHighlightInCollapsed(highlight);
    return builder.build();
  }
}

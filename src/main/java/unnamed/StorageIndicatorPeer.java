/*
 * Holds the storage indicator's icon and label views, its tooltip state and the inputs for
 * computing a storage status. StorageIndicatorListener builds a tooltip through controllerFactory,
 * shows it and keeps it in indicatorController; StorageIndicatorDismissCallback reports the
 * dismissal and empties it again. getStorageMode maps cameraMode and setting to a status with the
 * same rules the dialog peer uses.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

import java.util.Optional;

public final class StorageIndicatorPeer {
  /**
   * Present while a tooltip is showing; a present value stops the listener from creating another.
   */
  public Optional<TooltipView> indicatorController = Optional.empty();
  public final ImageView icon;
  public final TextView label;
  public final EventPublisher eventPublisher;
  public final TooltipViewFactory controllerFactory;
  public final StorageIndicatorView indicatorView;
  public CameraModeSetting setting;
  /**
   * Coded like the dialog peer's state: 3 for photo, 4 for video.
   */
  public int cameraMode;

  public StorageIndicatorPeer(StorageIndicatorView view,
      TooltipViewFactory controllerFactory, EventPublisher eventPublisher) {
    indicatorView = view;
    this.controllerFactory = controllerFactory;
    this.eventPublisher = eventPublisher;
    label = (TextView) view.findViewById(R.id.storage_indicator_text);
    icon = (ImageView) view.findViewById(R.id.lite_camera_storage_indicator_icon);
  }

  /**
   * Maps 6 to 5 and returns any other status as is.
   */
  private static int normalizeMode(int mode) {
    return mode == 6? 5:mode;
  }

  /**
   * cameraMode 3 reads photoStatus and 4 reads videoStatus. A missing config falls back to
   * DEFAULT_INSTANCE and status 0 becomes 1. Mode 0 throws NullPointerException, and any other
   * mode throws IllegalArgumentException.
   */
  public final int getStorageMode() {
    int mode = cameraMode;
    if (mode == 0) {
      throw null;
    }
    mode -= 2;
    switch (mode) {
      default:
        throw new IllegalArgumentException("unknown or unrecognized cameraMode is not supported");
      case 1:
        // setting is read without a null check, so it must be assigned before this mode is
        // queried.
        CameraModeConfig config = setting.config;
        if (config == null) {
          config = CameraModeConfig.DEFAULT_INSTANCE;
        }

        mode = StorageUtils.statusForNumber(config.photoStatus);
        if (mode == 0) {
          mode = 1;
        }
        return normalizeMode(mode);
      case 2:
        CameraModeConfig config2 = setting.config;
        if (config2 == null) {
          config2 = CameraModeConfig.DEFAULT_INSTANCE;
        }
        int storageMode = StorageUtils.statusForNumber(config2.videoStatus);
        if (storageMode == 0) {
          storageMode = 1;
        }

        return normalizeMode(storageMode);
    }
  }
}

/*
 * Holds the indicator fragment's dependencies and its latest low-storage status, and draws that
 * status onto the StorageIndicatorView's peer. The constructor maps the argument's camera mode 0,
 * 1 or 2 to 2, 3 or 4, and any other value to 1. updateView runs whenever a new status arrives. It
 * picks the icon, label text, content description and background from the storage level and camera
 * mode, then shows the view. An unsupported mode or level stops drawing at that step and is logged
 * at severe level.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

import java.time.Duration;
import java.util.Locale;

public final class StorageIndicatorFragmentPeer {
    public final CameraEventListener storageProvider;
    public final StorageTracker eventsSource;
    public final EventPublisher orientationSource;
    public final StorageIndicatorFragment fragment;
    public final FeedbackController errorInfoSource;
    /**
     * Built together with this peer; the fragment's onCreateView subscribes it to the tooltip
     * source.
     */
    public final DeviceOrientationCallback callbackProxy = new DeviceOrientationCallback(this);
    public final RotationKeyProvider tooltipSource;
    public final SubscriptionMixin futureRegistrar;
    public final StorageStatusSource storageStatusSource;
    public static final Logger2 LOGGER = Logger2.create("com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer");
    /**
     * Null until the first status arrives; updateView does nothing while it is null or default.
     */
    public CameraModeSetting lowStorageStatus;
    /**
     * Always 1, 2, 3 or 4 after construction. In updateView, 3 selects photo values, 4 selects
     * video values, and 1 or 2 is rejected.
     */
    public int cameraMode;

    public StorageIndicatorFragmentPeer(FragmentArgument fragmentArgument, StorageIndicatorFragment storageIndicatorFragment, SubscriptionMixin futureRegistrar, StorageStatusSource storageStatusSource, StorageTracker eventsSource, EventPublisher orientationSource, FeedbackController errorInfoSource, CameraEventListener storageProvider, RotationKeyProvider tooltipSource)  {
        // Example: argument mode 1 becomes 3, the photo mode. An argument of 7 becomes 0 here,
        // then 1 below.
        switch (fragmentArgument.cameraMode) {
            case 0: {
                this.cameraMode = 2;
                break;
            }
            case 1: {
                this.cameraMode = 3;
                break;
            }
            case 2: {
                this.cameraMode = 4;
                break;
            }
            default: {
                this.cameraMode = 0;
            }
        }
        // Turns the unmatched case into 1, which updateView later rejects as unsupported.
        if (this.cameraMode == 0) {
            this.cameraMode = 1;
        }
        this.fragment = storageIndicatorFragment;
        this.futureRegistrar = futureRegistrar;
        this.storageStatusSource = storageStatusSource;
        this.eventsSource = eventsSource;
        this.orientationSource = orientationSource;
        this.errorInfoSource = errorInfoSource;
        this.storageProvider = storageProvider;
        this.tooltipSource = tooltipSource;
    }

    public final void updateView() {
        // Nothing is drawn before a real status has been stored.
        if (this.lowStorageStatus == null || CameraModeSetting.DEFAULT_INSTANCE.equals(this.lowStorageStatus)) {
            return;
        }
        StorageIndicatorView storageIndicatorView = (StorageIndicatorView) this.fragment.view;
        try {
            StorageIndicatorPeer indicatorPeer = storageIndicatorView.peer();
            CameraModeSetting cameraModeSetting = this.lowStorageStatus;
            int mode = this.cameraMode;
            // The setting and mode are stored on the view peer first, so each lookup below reads
            // them from there.
            indicatorPeer.setting = cameraModeSetting;
            indicatorPeer.cameraMode = mode;
            ImageView icon = indicatorPeer.icon;
            int iconResource;
            iconLookup: {
                // At storage mode 5, camera modes 3 and 4 get their own icons and leave the
                // labeled block. Any other camera mode falls through to the regular lookup, which
                // throws for it.
                if (indicatorPeer.getStorageMode() == 5) {
                    int peerMode = indicatorPeer.cameraMode;
                    if (peerMode == 0) {
                        throw null;
                    }
                    // peerMode - 2 maps mode 3 to case 1 (photo) and mode 4 to case 2 (video).
                    switch (peerMode - 2) {
                        case 1:
                            iconResource = 2131230913;
                            break iconLookup;
                        case 2:
                            iconResource = 2131230966;
                            break iconLookup;
                        default:
                            break;
                    }
                }
                int peerMode = indicatorPeer.cameraMode;
                if (peerMode == 0) {
                    throw null;
                }
                switch (peerMode - 2) {
                    case 1:
                        iconResource = 2131231093;
                        break;
                    case 2:
                        iconResource = 2131230965;
                        break;
                    default:
                        // Reached for camera modes 1 and 2; caught below and logged.
                        throw new IllegalArgumentException("unknown or unrecognized cameraMode is not supported");
                }
            }
            icon.setImageResource(iconResource);
            // At storage mode 5 the label is hidden and the icon gets equal start and end margins.
            // Otherwise the label shows the photo count or the remaining video time.
            if (indicatorPeer.getStorageMode() == 5) {
                // 8 is View.GONE, so the hidden label takes no space.
                indicatorPeer.label.setVisibility(8);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorPeer.icon.getLayoutParams();
                int marginPx = indicatorPeer.indicatorView.getResources().getDimensionPixelOffset(2131166055);
                layoutParams.setMarginStart(marginPx);
                layoutParams.setMarginEnd(marginPx);
                indicatorPeer.icon.setLayoutParams(layoutParams);
            } else {
                TextView label = indicatorPeer.label;
                int peerMode = indicatorPeer.cameraMode;
                if (peerMode == 0) {
                    throw null;
                }
                String text;
                switch (peerMode - 2) {
                    case 1: {
                        Locale locale = Locale.getDefault();
                        Object[] formatArgs = new Object[1];
                        CameraModeConfig config = indicatorPeer.setting.config;
                        formatArgs[0] = (config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).photoCount;
                        // Formatted with the default locale, so the digits follow the user's
                        // locale.
                        text = String.format(locale, "%d", formatArgs);
                        break;
                    }
                    case 2: {
                        CameraModeConfig config = indicatorPeer.setting.config;
                        // The same videoSeconds value gives a compact duration here and a worded
                        // one for the description below.
                        text = MediaUtils.formatDurationHms(Duration.ofSeconds((config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).videoSeconds), indicatorPeer.indicatorView.getContext());
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("unknown or unrecognized cameraMode is not supported");
                }
                label.setText(text);
                indicatorPeer.label.setVisibility(0);
            }
            StorageIndicatorView indicatorView = indicatorPeer.indicatorView;
            String description;
            if (indicatorPeer.getStorageMode() == 5) {
                description = indicatorPeer.indicatorView.getResources().getString(2131952204);
            } else {
                int peerMode = indicatorPeer.cameraMode;
                if (peerMode == 0) {
                    throw null;
                }
                switch (peerMode - 2) {
                    case 1:
                        // Reads the label text set above, so this step must stay after the label
                        // is filled.
                        description = indicatorPeer.indicatorView.getResources().getString(2131952195, indicatorPeer.label.getText());
                        break;
                    case 2: {
                        CameraModeConfig config = indicatorPeer.setting.config;
                        String duration = MediaUtils.formatDurationWords(Duration.ofSeconds((config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).videoSeconds), indicatorPeer.indicatorView.getContext());
                        description = indicatorPeer.indicatorView.getResources().getString(2131952197, duration);
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("unknown or unrecognized cameraMode is not supported");
                }
            }
            indicatorView.setContentDescription(description);
            StorageIndicatorView backgroundView = indicatorPeer.indicatorView;
            Context context = backgroundView.getContext();
            int backgroundResource;
            // Only storage modes 3, 4 and 5 have a background. Any other mode throws and is logged
            // after the icon, label and description have already been set.
            switch (indicatorPeer.getStorageMode() - 2) {
                case 1: {
                    backgroundResource = 2131231133;
                    break;
                }
                case 2: {
                    backgroundResource = 2131231134;
                    break;
                }
                case 3: {
                    backgroundResource = 2131231132;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("provided availableStorageLevel is not supported");
                }
            }
            backgroundView.setBackground(context.getDrawable(backgroundResource));
            // 0 is View.VISIBLE; the view is shown only after every step above has succeeded.
            indicatorPeer.indicatorView.setVisibility(0);
            return;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // The log reports the peer's camera mode converted back to a setting value.
            StorageIndicatorFragmentPeer.LOGGER.atSevere().withCause(illegalArgumentException).withSourceLocation("com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer", "updateView", 149, "StorageIndicatorFragmentPeer.java").log("unsupported mode or type used; Mode = %d", StorageUtils.toSettingValue(this.cameraMode));
            return;
        }
    }
}

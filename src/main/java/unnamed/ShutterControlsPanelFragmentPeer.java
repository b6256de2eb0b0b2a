/*
 * Drives the shutter controls panel by mapping camera state changes to a view model and applying
 * it to the panel's view peer. It also manages the gallery thumbnail, the review launch data and
 * the snap discovery tooltip. selectedMedia and mediaStoreIdCache are shared with
 * PostViewCallback, ValidMediaStoreIdsCallback and GalleryButtonClickHandler, which read and write
 * them. Methods that touch views go through getViewPeer, so they need the fragment's view to
 * exist.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterImageButton;

import java.util.Optional;

public final class ShutterControlsPanelFragmentPeer {
    /**
     * The media a review intent opens. PostViewCallback sets it, and it is cleared when its id is
     * no longer remembered.
     */
    Optional<ReviewIntentData> selectedMedia = Optional.empty();
    public final CameraEventListener analyticsLogger;
    public final FutureCallbacksMixin cameraLiteExecutor;
    public final RotationKeyProvider cameraModeChecker;
    public final EventPublisher tooltipController;
    public final OnboardingController cameraMode;
    public final MediaStoreDataSource mediaStoreIdsFetcher;
    /**
     * The set of remembered media store ids. Thumbnail enabling in updateViewModel and the review
     * launch in ValidMediaStoreIdsCallback both depend on it.
     */
    public final RetainedIdTracker mediaStoreIdCache;
    public final SubscriptionMixin executor;
    public final ShutterReadyLatencyLogger permissionsManager;
    public final ReviewIntentFactory galleryIntentHelper;
    private final TooltipViewFactory tooltipFactory;
    private final FeedbackController errorInfoFormatter;
    private final CameraStateProvider flags;
    /**
     * When true, the photo and video-recording states use the shared prebuilt view models instead
     * of building an icon-button model.
     */
    public final boolean isFrontCamera;
    public final ShutterControlsFragment fragment;
    /**
     * When true, gallery clicks go through the filtered-id path, and thumbnail visibility and
     * enabling follow the remembered ids.
     */
    public final boolean isGalleryGoEnabled;
    /**
     * Each callback holds this peer. Field initializers run before the constructor body, so the
     * callbacks exist before any other field is assigned.
     */
    public final DeviceOrientationCallback deviceOrientationCallback = new DeviceOrientationCallback(this);
    public final PostViewCallback postViewCallback = new PostViewCallback(this);
    public final ValidMediaStoreIdsCallback validMediaStoreIdsCallback = new ValidMediaStoreIdsCallback(this);
    public final TooltipToShowCallback tooltipToShowCallback = new TooltipToShowCallback(this);
    private final String cameraActivityClassName;
    /**
     * The last camera facing whose description was set. It starts null, so the first facing passed
     * to updateViewModel never counts as unchanged.
     */
    private CameraFacing selectedCamera = null;
    private final String galleryActivityClassName;
    public static final Logger2 logger = Logger2.getLogger("com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer");

    /**
     * Both config flags (b, a photo intent; e, a secure capture) fall back to
     * CaptureSettingsProto.DEFAULT_INSTANCE when metadata.metadata is null. metadata.title and
     * metadata.description serve as the camera and gallery activity class names.
     */
    public ShutterControlsPanelFragmentPeer(ShutterControlsMetadata metadata, ShutterControlsFragment fragment, SubscriptionMixin subscriptionMixin, OnboardingController cameraMode, RetainedIdTracker mediaStoreIdCache, FutureCallbacksMixin cameraLiteExecutor, MediaStoreDataSource mediaStoreDataSource, ReviewIntentFactory reviewIntentFactory, CameraEventListener analyticsLogger, FeedbackController errorInfoFormatter, ShutterReadyLatencyLogger permissionsManager, RotationKeyProvider cameraModeChecker, CameraStateProvider flags, EventPublisher tooltipController, TooltipViewFactory tooltipFactory) {
        this.fragment = fragment;
        this.executor = subscriptionMixin;
        this.cameraMode = cameraMode;
        boolean z = false;
        // isFrontCamera is true only when flag b of the metadata, or of the default instance, is
        // set.
        if ((metadata.metadata != null ? metadata.metadata : CaptureSettingsProto.DEFAULT_INSTANCE).b) {
            z = true;
        }
        this.isFrontCamera = z;
        this.isGalleryGoEnabled = (metadata.metadata != null ? metadata.metadata : CaptureSettingsProto.DEFAULT_INSTANCE).e;
        this.cameraLiteExecutor = cameraLiteExecutor;
        this.mediaStoreIdsFetcher = mediaStoreDataSource;
        this.galleryIntentHelper = reviewIntentFactory;
        this.analyticsLogger = analyticsLogger;
        this.errorInfoFormatter = errorInfoFormatter;
        this.cameraActivityClassName = metadata.title;
        this.galleryActivityClassName = metadata.description;
        this.permissionsManager = permissionsManager;
        this.cameraModeChecker = cameraModeChecker;
        this.flags = flags;
        this.mediaStoreIdCache = mediaStoreIdCache;
        this.tooltipController = tooltipController;
        this.tooltipFactory = tooltipFactory;
    }

    public final void disableShutter() {
        getShutterButton().setEnabled(false);
    }

    public final void resetShutter() {
        // The shutter button is disabled before it is reset.
        getShutterButton().setEnabled(false);
        getShutterButton().reset();
    }

    /**
     * Shows the snap discovery tooltip below the camera-facing button and returns true. It returns
     * false with no side effects when the button is not available. TooltipToShowCallback relies on
     * that return value to keep the tooltip pending until a later state change makes the button
     * available.
     */
    public final boolean maybeShowTooltip() {
        ShutterControlsPanelViewPeer viewPeer = getViewPeer();
        // The button counts as available only when a view model has been applied and its
        // start-middle event is a ShutterMarkerFive. Every model built inline in onStateChanged
        // sets that event.
        Optional<ImageButton> cameraFacingButton = (viewPeer.viewModel != null && viewPeer.startMiddleButtonClickEvent.isPresent() && (viewPeer.startMiddleButtonClickEvent.get() instanceof ShutterMarkerFive) ? Optional.of(viewPeer.cameraFacingButton) : Optional.empty());
        if (!cameraFacingButton.isPresent()) {
            return false;
        }
        ImageButton imageButton = (ImageButton) cameraFacingButton.get();
        TooltipConfigBuilder tooltipConfig = TooltipConfig.builderBelowView(imageButton);
        // The title string is formatted into the body string.
        String title = this.fragment.getString(2131952179);
        tooltipConfig.bodyText = Optional.of(this.fragment.getString(2131952173, title));
        tooltipConfig.gravity = 1;
        tooltipConfig.animationJsonResId = Optional.of(2131886115);
        TooltipView tooltip = this.tooltipFactory.create(tooltipConfig.build());
        tooltip.markDismissed();
        tooltip.listener = new SnapTooltipCallback(this);
        tooltip.show();
        // The tooltip type is published only after show, so the publish is reached only on the
        // path that displays a tooltip.
        this.tooltipController.publish(TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP);
        return true;
    }

    /**
     * Fades the thumbnail button in or out, but only when a view model is applied and its third
     * flags, or the default, have flagA set. Otherwise the call does nothing.
     */
    public final void setGalleryButtonVisible(boolean visible) {
        ShutterControlsPanelViewPeer viewPeer = getViewPeer();
        if (viewPeer.viewModel != null && (viewPeer.viewModel.third != null ? viewPeer.viewModel.third : ShutterFlags.DEFAULT_INSTANCE).flagA) {
            if (visible) {
                viewPeer.fadeAnimations.fadeIn(viewPeer.thumbnailButton);
            } else {
                viewPeer.fadeAnimations.fadeOut(viewPeer.thumbnailButton);
            }
        }
    }

    public final void setButtonsEnabled(boolean enabled) {
        ShutterControlsPanelViewPeer viewPeer = getViewPeer();
        viewPeer.cameraSwitchButton.setEnabled(enabled);
        viewPeer.thumbnailButton.setEnabled(enabled);
        viewPeer.cameraFacingButton.setEnabled(enabled);
    }

    public final void setPanelEnabled(boolean enabled) {
        getViewPeer().setCameraFacing(enabled);
    }

    public final void showThumbnail(Optional<Bitmap> postviewBitmap, boolean shouldAnimate) {
        ShutterControlsPanelViewPeer peer = getViewPeer();
        // The animated path needs a bitmap, shouldAnimate true, and a visible thumbnail button (0
        // is View.VISIBLE). The preview image then fades to full opacity over 50 ms, and
        // ThumbnailUpdateRunnable runs afterwards.
        if (postviewBitmap.isPresent() && shouldAnimate && peer.thumbnailButton.getVisibility() == 0) {
            ThumbnailUpdateRunnable thumbnailUpdateRunnable = new ThumbnailUpdateRunnable(peer, postviewBitmap.get());
            peer.fadeAnimations.fadeToAlpha(peer.previewImage, 1.0f, 50L, Optional.of(thumbnailUpdateRunnable));
            return;
        }
        if (postviewBitmap.isPresent()) {
            // Without animation the preview image is hidden (8 is View.GONE) and the bitmap is
            // loaded straight into the button.
            peer.previewImage.setVisibility(8);
            peer.imageLoader.loadBitmap(postviewBitmap.get()).into(peer.thumbnailButton);
        } else {
            // With no bitmap, the loader is cleared from the button before the placeholder
            // drawable is set.
            peer.previewImage.setVisibility(8);
            peer.imageLoader.clearView(peer.thumbnailButton);
            peer.thumbnailButton.setImageResource(2131231087);
        }
    }

    public final ShutterControlsPanelViewPeer getViewPeer() {
        // Throws NullPointerException when the fragment has no view yet, and ClassCastException
        // when the root view is not a ShutterControlsPanelView.
        return ((ShutterControlsPanelView) this.fragment.getView()).getPeer();
    }

    public final ComponentName getCameraComponentName() {
        // A new ComponentName is built on each call from the hosting activity's package, so an
        // attached activity is needed. The result is passed to the review intent as a relaunch
        // extra.
        return new ComponentName(this.fragment.getActivity().getPackageName(), this.cameraActivityClassName);
    }

    public final ShutterImageButton getShutterButton() {
        // The button is looked up by id on each call instead of being cached.
        return (ShutterImageButton) this.fragment.view.findViewById(R.id.shutter_controls_capture_button);
    }

    public final ComponentName getGalleryComponentName() {
        return new ComponentName(this.fragment.getActivity().getPackageName(), this.galleryActivityClassName);
    }

    public final void logGalleryError(FeedbackErrorType type) {
        // Whatever errorInfoFormatter.apply returns for the type goes to FailureLogger2 with a
        // "Failed to %s." message and its argument.
        FailureLogger2.log(this.errorInfoFormatter.apply(type), "Failed to %s.", "update error info when gallery go not available");
    }

    /**
     * Works out whether the selected media is still remembered, applies the view model for the
     * camera mode ordinal through updateViewModel, and then retries a pending snap tooltip.
     */
    public final void onStateChanged(CameraFacing facing, CameraMode cameraMode, CamcorderStatus videoState, HdrMode hdrMode, NightMode nightMode, int currentPortraitModeStatus) {
        boolean z;
        // z is true only when media is selected and its id is in the tracker. updateViewModel uses
        // z to enable the thumbnail when isGalleryGoEnabled is set.
        if (this.selectedMedia.isPresent()) {
            RetainedIdTracker idTracker = this.mediaStoreIdCache;
            long mediaId = ContentUris.parseId(this.selectedMedia.get().mediaUri);
            ThreadChecks.checkMainThread();
            z = idTracker.ids.contains(mediaId);
        } else {
            z = false;
        }
        Optional<CameraFacing> of = Optional.of(facing);
        // Mode ordinals 0, 5 and 8 throw IllegalStateException. Ordinals above 8 reach default and
        // apply no model, but the tooltip retry below still runs.
        switch (cameraMode.ordinal()) {
            case 0:
            case 5:
            case 8:
                throw new IllegalStateException("Current camera mode is not supported.");
            case 1:
                // Within ordinal 1, HDR is checked before night mode and night mode before the
                // plain photo layout. Each builds an icon-button model from its own icon and
                // description resources.
                if (CaptureModeUtil.isHdrEnabled(hdrMode)) {
                    boolean wallpaperEnabled = this.flags.remoteWallpaperResourceEnabled;
                    lhk viewDataBuilder = ShutterControlsViewModels.createIconButtonBuilder(2131231158, 2131952116);
                    // With remoteWallpaperResourceEnabled set, the shared button flags go into the
                    // fourth slot and bit 8 is set. updateViewModel reads both for the
                    // camera-facing button and the margins.
                    if (wallpaperEnabled) {
                        lhk backgroundBuilder = ShutterControlsViewModels.createSharedButtonBuilder();
                        // A builder that was already built is copied before its instance is
                        // changed, so a message built earlier is not altered.
                        if (viewDataBuilder.isBuilt) {
                            viewDataBuilder.copyOnWrite();
                            viewDataBuilder.isBuilt = false;
                        }
                        ShutterFlagGroup viewData = (ShutterFlagGroup) viewDataBuilder.instance;
                        ShutterFlags background = (ShutterFlags) backgroundBuilder.build();
                        viewData.fourth = background;
                        viewData.bits |= 8;
                    }
                    // Every inline model uses the same click events: start ShutterMarkerSix,
                    // start-middle ShutterMarkerFive, center ShutterMarkerThree and end
                    // ShutterMarkerTwo. ShutterMarkerTwo is the type GalleryButtonClickHandler
                    // casts its event to.
                    ShutterControlsViewModelBuilder modelBuilder = ShutterControlsViewModel.newBuilder();
                    modelBuilder.setShutterControlsViewData((ShutterFlagGroup) viewDataBuilder.build());
                    modelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
                    modelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerFive());
                    modelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
                    modelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
                    updateViewModel(of, modelBuilder.build(), z);
                } else if (CaptureModeUtil.isNightModeActive(cameraMode, nightMode)) {
                    boolean wallpaperEnabled = this.flags.remoteWallpaperResourceEnabled;
                    lhk viewDataBuilder = ShutterControlsViewModels.createIconButtonBuilder(2131231163, 2131952077);
                    if (wallpaperEnabled) {
                        lhk backgroundBuilder = ShutterControlsViewModels.createSharedButtonBuilder();
                        if (viewDataBuilder.isBuilt) {
                            viewDataBuilder.copyOnWrite();
                            viewDataBuilder.isBuilt = false;
                        }
                        ShutterFlagGroup viewData = (ShutterFlagGroup) viewDataBuilder.instance;
                        ShutterFlags background = (ShutterFlags) backgroundBuilder.build();
                        viewData.fourth = background;
                        viewData.bits |= 8;
                    }
                    ShutterControlsViewModelBuilder modelBuilder = ShutterControlsViewModel.newBuilder();
                    modelBuilder.setShutterControlsViewData((ShutterFlagGroup) viewDataBuilder.build());
                    modelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
                    modelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerFive());
                    modelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
                    modelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
                    updateViewModel(of, modelBuilder.build(), z);
                } else {
                    ShutterControlsViewModel photoModel;
                    // isFrontCamera swaps in the shared switchModeViewModel instead of building a
                    // model.
                    if (this.isFrontCamera) {
                        photoModel = ShutterControlsViewModels.switchModeViewModel;
                    } else {
                        boolean wallpaperEnabled = this.flags.remoteWallpaperResourceEnabled;
                        lhk viewDataBuilder = ShutterControlsViewModels.createIconButtonBuilder(2131231156, 2131952117);
                        if (wallpaperEnabled) {
                            lhk backgroundBuilder = ShutterControlsViewModels.createSharedButtonBuilder();
                            if (viewDataBuilder.isBuilt) {
                                viewDataBuilder.copyOnWrite();
                                viewDataBuilder.isBuilt = false;
                            }
                            ShutterFlagGroup viewData = (ShutterFlagGroup) viewDataBuilder.instance;
                            ShutterFlags background = (ShutterFlags) backgroundBuilder.build();
                            viewData.fourth = background;
                            viewData.bits |= 8;
                        }
                        ShutterControlsViewModelBuilder modelBuilder = ShutterControlsViewModel.newBuilder();
                        modelBuilder.setShutterControlsViewData((ShutterFlagGroup) viewDataBuilder.build());
                        modelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
                        modelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerFive());
                        modelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
                        modelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
                        photoModel = modelBuilder.build();
                    }
                    updateViewModel(of, photoModel, z);
                }
                break;
            case 2:
                // Video state ordinal 0 gets an icon-button model, or recordingViewModel when
                // isFrontCamera is set. Ordinal 1 gets the shared videoModeViewModel, and other
                // ordinals apply no model.
                switch (videoState.ordinal()) {
                    case 0: {
                        ShutterControlsViewModel recordingModel;
                        if (this.isFrontCamera) {
                            recordingModel = ShutterControlsViewModels.recordingViewModel;
                        } else {
                            boolean wallpaperEnabled = this.flags.remoteWallpaperResourceEnabled;
                            lhk viewDataBuilder = ShutterControlsViewModels.createIconButtonBuilder(2131231171, 2131952258);
                            if (wallpaperEnabled) {
                                lhk backgroundBuilder = ShutterControlsViewModels.createSharedButtonBuilder();
                                if (viewDataBuilder.isBuilt) {
                                    viewDataBuilder.copyOnWrite();
                                    viewDataBuilder.isBuilt = false;
                                }
                                ShutterFlagGroup viewData = (ShutterFlagGroup) viewDataBuilder.instance;
                                ShutterFlags background = (ShutterFlags) backgroundBuilder.build();
                                viewData.fourth = background;
                                viewData.bits |= 8;
                            }
                            ShutterControlsViewModelBuilder modelBuilder = ShutterControlsViewModel.newBuilder();
                            modelBuilder.setShutterControlsViewData((ShutterFlagGroup) viewDataBuilder.build());
                            modelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
                            modelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerFive());
                            modelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
                            modelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
                            recordingModel = modelBuilder.build();
                        }
                        updateViewModel(of, recordingModel, z);
                        break;
                    }
                    case 1:
                        updateViewModel(of, ShutterControlsViewModels.videoModeViewModel, z);
                        break;
                    default:
                        break;
                }
                break;
            case 3: {
                // Ordinal 3 always builds its own icon-button model, whatever isFrontCamera is.
                boolean wallpaperEnabled = this.flags.remoteWallpaperResourceEnabled;
                lhk viewDataBuilder = ShutterControlsViewModels.createIconButtonBuilder(2131231167, 2131952135);
                if (wallpaperEnabled) {
                    lhk backgroundBuilder = ShutterControlsViewModels.createSharedButtonBuilder();
                    if (viewDataBuilder.isBuilt) {
                        viewDataBuilder.copyOnWrite();
                        viewDataBuilder.isBuilt = false;
                    }
                    ShutterFlagGroup viewData = (ShutterFlagGroup) viewDataBuilder.instance;
                    ShutterFlags background = (ShutterFlags) backgroundBuilder.build();
                    viewData.fourth = background;
                    viewData.bits |= 8;
                }
                ShutterControlsViewModelBuilder modelBuilder = ShutterControlsViewModel.newBuilder();
                modelBuilder.setShutterControlsViewData((ShutterFlagGroup) viewDataBuilder.build());
                modelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
                modelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerFive());
                modelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
                modelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
                updateViewModel(of, modelBuilder.build(), z);
                break;
            }
            case 4:
                updateViewModel(of, ShutterControlsViewModels.photoModeViewModel, z);
                break;
            case 6:
                // Ordinal 6 is the only case whose model depends on currentPortraitModeStatus.
                updateViewModel(of, ShutterControlsViewModels.createModeViewModel(currentPortraitModeStatus), z);
                break;
            case 7:
                updateViewModel(of, ShutterControlsViewModels.captureViewModel, z);
                break;
            default:
                break;
        }
        TooltipToShowCallback tooltipToShowCallback = this.tooltipToShowCallback;
        // A pending snap tooltip is retried after every state change, because the new view model
        // may now offer the camera-facing button. The pending flag is cleared only when
        // maybeShowTooltip succeeds.
        if (tooltipToShowCallback.tooltipShown && tooltipToShowCallback.peer.maybeShowTooltip()) {
            tooltipToShowCallback.tooltipShown = false;
        }
    }

    /**
     * Applies the view data's per-button flags, margins and click events to the panel, then sets
     * the camera-facing description and announcement when the facing changes. Each slot is used
     * only when its presence bit is set (1 first, 2 second, 4 third, 8 fourth, 16 fifth). An unset
     * bit falls back to shutterFlags.
     */
    public final void updateViewModel(final Optional<CameraFacing> optional, ShutterControlsViewModel shutterControlsViewModel, boolean z) {
        ShutterControlsPanelViewPeer viewPeer = getViewPeer();
        boolean z2 = this.isGalleryGoEnabled;
        // The view peer keeps this view data, and setGalleryButtonVisible and maybeShowTooltip
        // read it later.
        viewPeer.viewModel = shutterControlsViewModel.shutterControlsViewData;
        ProtoBuilder builder = ShutterFlags.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ShutterFlags pendingFlags = (ShutterFlags) builder.instance;
        // The fallback flags are the default instance with bit 1 set and flagA explicitly false.
        pendingFlags.bits |= 1;
        pendingFlags.flagA = false;
        ShutterFlags shutterFlags = (ShutterFlags) builder.build();
        viewPeer.applyButtonConfig(viewPeer.cameraSwitchButton, (viewPeer.viewModel.bits & 1) != 0 ? viewPeer.viewModel.first != null ? viewPeer.viewModel.first : ShutterFlags.DEFAULT_INSTANCE : shutterFlags, true, true, true);
        viewPeer.applyButtonConfig(viewPeer.modeButton, (viewPeer.viewModel.bits & 2) != 0 ? viewPeer.viewModel.second != null ? viewPeer.viewModel.second : ShutterFlags.DEFAULT_INSTANCE : shutterFlags, true, false, true);
        // With isGalleryGoEnabled set, the thumbnail's enabling argument is z, meaning the
        // selected media is still remembered. Otherwise it is always true.
        viewPeer.applyButtonConfig(viewPeer.thumbnailButton, (viewPeer.viewModel.bits & 4) != 0 ? viewPeer.viewModel.third != null ? viewPeer.viewModel.third : ShutterFlags.DEFAULT_INSTANCE : shutterFlags, z2 ? z : true, true, true);
        viewPeer.applyButtonConfig(viewPeer.shutterButton, (viewPeer.viewModel.bits & 16) != 0 ? viewPeer.viewModel.fifth != null ? viewPeer.viewModel.fifth : ShutterFlags.DEFAULT_INSTANCE : shutterFlags, true, true, true);
        int preferenceButtonMarginResId = 2131165296;
        // The preference and preview margins switch to their alternative resources under the same
        // condition: bit 8 set and the fourth flags' flagA true.
        if ((viewPeer.viewModel.bits & 8) != 0) {
            if ((viewPeer.viewModel.fourth != null ? viewPeer.viewModel.fourth : ShutterFlags.DEFAULT_INSTANCE).flagA) {
                preferenceButtonMarginResId = 2131165295;
            }
        }
        int previewMarginResId = 2131166077;
        if ((viewPeer.viewModel.bits & 8) != 0) {
            if ((viewPeer.viewModel.fourth != null ? viewPeer.viewModel.fourth : ShutterFlags.DEFAULT_INSTANCE).flagA) {
                previewMarginResId = 2131166076;
            }
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewPeer.cameraSwitchButton.getLayoutParams();
        marginLayoutParams.setMarginStart(viewPeer.getPixelSize(preferenceButtonMarginResId));
        // Each changed layout params object is set back on its view so the new margin takes
        // effect.
        viewPeer.cameraSwitchButton.setLayoutParams(marginLayoutParams);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) viewPeer.thumbnailButton.getLayoutParams();
        marginLayoutParams2.setMarginEnd(viewPeer.getPixelSize(preferenceButtonMarginResId));
        viewPeer.thumbnailButton.setLayoutParams(marginLayoutParams2);
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) viewPeer.previewImage.getLayoutParams();
        marginLayoutParams3.setMarginEnd(viewPeer.getPixelSize(previewMarginResId));
        viewPeer.previewImage.setLayoutParams(marginLayoutParams3);
        // shutterFlags is reassigned only after the margins are set. The camera-facing button
        // therefore gets the fourth flags when bit 8 is set, and the fallback otherwise.
        if ((viewPeer.viewModel.bits & 8) != 0) {
            shutterFlags = viewPeer.viewModel.fourth != null ? viewPeer.viewModel.fourth : ShutterFlags.DEFAULT_INSTANCE;
        }
        viewPeer.applyButtonConfig(viewPeer.cameraFacingButton, shutterFlags, true, true, false);
        // setCameraFacing is called only when the chosen flags have bit 2 set, and it receives
        // their flagB.
        if ((shutterFlags.bits & 2) != 0) {
            viewPeer.setCameraFacing(shutterFlags.flagB);
        }
        viewPeer.startButtonClickEvent = shutterControlsViewModel.startButtonClickEvent;
        viewPeer.centerButtonClickEvent = shutterControlsViewModel.centerButtonClickEvent;
        viewPeer.endButtonClickEvent = shutterControlsViewModel.endButtonClickEvent;
        viewPeer.startMiddleButtonClickEvent = shutterControlsViewModel.startMiddleButtonClickEvent;
        // Returns early when no facing is given or it equals the last announced one, so repeated
        // state changes with the same camera do not repeat the announcement.
        if (!optional.isPresent() || optional.get().equals(this.selectedCamera)) {
            return;
        }
        boolean z3 = (shutterControlsViewModel.shutterControlsViewData.first != null ? shutterControlsViewModel.shutterControlsViewData.first : ShutterFlags.DEFAULT_INSTANCE).flagA;
        // selectedCamera is updated only when bit 1 is set and the first flags have flagA. A
        // facing that is not announced is tried again on the next call.
        if ((shutterControlsViewModel.shutterControlsViewData.bits & 1) != 0) {
            if (z3) {
                this.selectedCamera = optional.get();
                // Facing ordinals 0 and 1 set a description and announce a string for
                // accessibility. Ordinal 2 only sets the description, and other ordinals still
                // record the facing.
                switch (optional.get().ordinal()) {
                    case 0:
                        getViewPeer().setButtonDescription(2131952155);
                        this.fragment.view.announceForAccessibility(this.fragment.getString(2131952249));
                        return;
                    case 1:
                        getViewPeer().setButtonDescription(2131951783);
                        this.fragment.view.announceForAccessibility(this.fragment.getString(2131952251));
                        return;
                    case 2:
                        getViewPeer().setButtonDescription(2131951693);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}

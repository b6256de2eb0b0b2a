/*
 * Holds the collaborators and mutable flags for the snap camera mode fragment. The callbacks and
 * action handlers in this package read and write it. CameraProviderInitCallback sets
 * isCameraProviderReady and attaches snapModeController. SnapActionHandler reads isBackFacing, the
 * views and the intent helpers. The static lens ids drive the carousel and bundle state configured
 * by AppTarget. createFragment builds a SnapFragment with its arguments and capture settings, and
 * getTopLayoutFragment finds a child fragment by container id.
 */
package unnamed;

import java.io.Closeable;
import java.util.Optional;

public final class SnapModeFragmentPeer {
    public static final Logger2 LOG_SITE;
    public static final kfx<String> BUNDLED_LENS_IDS;
    /**
     * Not assigned anywhere in this class.
     */
    public Session cameraInitSubscription;
    /**
     * Built with this peer, so camera state updates can reach topLayoutPeer.
     */
    public final CameraStateCallback cameraStateCallback = new CameraStateCallback(this);
    /**
     * Starts as ArrayValue.BYTE_ARRAY rather than null.
     */
    public Closeable cameraCloseable = ArrayValue.BYTE_ARRAY;
    /**
     * Defaults to the back camera. SnapActionHandler reads it to set the shutter sound and to pick
     * ResolutionMode 4 (back) or 3 (front).
     */
    public boolean isBackFacing = true;
    /**
     * Written only by CameraProviderInitCallback from the reported Boolean.
     */
    public boolean isCameraProviderReady = false;
    public final CaptureSettingsProto lifecycleComponent;
    public final SubscriptionMixin cameraProviderFuture;
    public final CameraSessionState snapModeController;
    public final SnapFragment fragment;
    public final CameraDataServiceClient cameraSettings;
    public final CameraFeatures tooltipDataSource;
    public final CameraRenderer cameraStateSource;
    public final CameraThreads permissionsHandler;
    public final PreviewController snapModeDataStore;
    public final PackageHelper packageHelper;
    public final PlayStoreIntentFactory intentFactory;
    public final SnapFragmentViews topLayoutPeer;
    public final EventPublisher tooltipManager;
    public final TooltipViewFactory tooltipBuilderFactory;
    /** The source of camera frames and the options that SnapFragment builds the lens session with; none is set. */
    public CloseableFactory2<LensInput> imageProcessorSource;
    public Object sessionOptions;

    static {
        Logger2 forName = Logger2.forName("com/google/android/apps/cameralite/snap/ui/SnapModeFragmentPeer");
        LOG_SITE = forName;
        // AppTarget kind 2 uses this as the allowed carousel types. Kind 3 compares bundle ids
        // against its first entry.
        BUNDLED_LENS_IDS = kfx.s("com.belrorix.camerakit.lenses.bundled", "5687742562304000");
    }

    public SnapModeFragmentPeer(CaptureSettingsProto lifecycleComponent, SubscriptionMixin cameraProviderFuture, CameraSessionState snapModeController, SnapFragment fragment, CameraDataServiceClient cameraSettings, CameraFeatures tooltipDataSource, CameraRenderer cameraStateSource, CameraThreads permissionsHandler, PreviewController snapModeDataStore, PackageHelper packageHelper, PlayStoreIntentFactory intentFactory, SnapFragmentViews topLayoutPeer, EventPublisher tooltipManager, TooltipViewFactory tooltipBuilderFactory) {
        this.lifecycleComponent = lifecycleComponent;
        this.cameraProviderFuture = cameraProviderFuture;
        this.snapModeController = snapModeController;
        this.fragment = fragment;
        this.cameraSettings = cameraSettings;
        this.tooltipDataSource = tooltipDataSource;
        this.cameraStateSource = cameraStateSource;
        this.permissionsHandler = permissionsHandler;
        this.snapModeDataStore = snapModeDataStore;
        this.packageHelper = packageHelper;
        this.intentFactory = intentFactory;
        this.topLayoutPeer = topLayoutPeer;
        this.tooltipManager = tooltipManager;
        this.tooltipBuilderFactory = tooltipBuilderFactory;
    }

    /**
     * The arguments are ensured on the new fragment before the capture settings are stored into
     * it, in that order.
     */
    public static SnapFragment createFragment(CaptureSettingsProto captureSettings) {
        SnapFragment snapFragment = new SnapFragment();
        FragmentComponentProvider.ensureArguments(snapFragment);
        ComponentManagerFactory.c(snapFragment, captureSettings);
        return snapFragment;
    }

    /**
     * Optional.get throws NoSuchElementException when no fragment is in the top layout container.
     * The result is cast to TopLayoutFragmentPeer, and a different fragment type throws
     * ClassCastException.
     */
    public final TopLayoutFragmentPeer getTopLayoutFragment() {
        Optional findFragment = topLayoutPeer.viewFinder.getFragmentById(StorageIndicatorFragment2.class, R.id.top_layout_container);
        kbg.f(findFragment.isPresent(), "TopLayoutFragment is not added to SnapFragment.");
        return (TopLayoutFragmentPeer) findFragment.get();
    }
}

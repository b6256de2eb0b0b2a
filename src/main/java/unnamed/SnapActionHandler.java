/*
 * Turns UI events into snap-mode actions for a SnapModeFragmentPeer, and every path returns
 * ClickBehavior.FIRST. The constructor overload fixes which event type create accepts. The
 * permissions path opens the fullscreen settings with a freshly built FlashSettings message. The
 * action event path launches an external app or its store page. The ShutterMarkerSix path toggles
 * the camera session controller's mode.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Intent;

import java.util.Optional;

final class SnapActionHandler implements ComponentFactory3 {
    final SnapModeFragmentPeer peer;
    /**
     * 0 means PermissionsProvider, 1 means ActionEvent, and 2 means ShutterMarkerSix. Like the
     * array arguments, this is set only by the constructors.
     */
    private int kind;

    public SnapActionHandler(SnapModeFragmentPeer snapModeFragmentPeer) {
        this.kind = 0;
        this.peer = snapModeFragmentPeer;
    }

    /**
     * The array parameters are never read; they only pick the overload and therefore the kind.
     */
    public SnapActionHandler(SnapModeFragmentPeer snapModeFragmentPeer, byte[] bArr) {
        this.kind = 1;
        this.peer = snapModeFragmentPeer;
    }

    public SnapActionHandler(SnapModeFragmentPeer snapModeFragmentPeer, char[] cArr) {
        this.kind = 2;
        this.peer = snapModeFragmentPeer;
    }

    public final ClickBehavior handle(PermissionsProvider permissionsProvider) {
        char c = 4;
        SnapModeFragmentPeer snapModeFragmentPeer = peer;
        // The views are initialised before the settings fragment is looked up in the fullscreen
        // settings container.
        snapModeFragmentPeer.topLayoutPeer.initViews();
        Optional findFragment = snapModeFragmentPeer.topLayoutPeer.viewFinder.getFragmentById(HdrSettingsFragment.class, R.id.fullscreen_settings_fragment_container);
        kbg.f(findFragment.isPresent(), "FullScreenSettingsFragment is not added to SnapFragment.");
        // Optional.get throws NoSuchElementException if the fragment was not found.
        FullScreenSettingsFragmentPeer fullScreenSettingsFragmentPeer = (FullScreenSettingsFragmentPeer) findFragment.get();
        MessageBuilder2 createBuilder = FlashSettings.DEFAULT_INSTANCE.createBuilder();
        // The same guard comes before each batch of field writes: a builder that has already been
        // built is made mutable again first. This keeps the writes from touching a built message.
        if (createBuilder.isBuilt) {
            createBuilder.ensureMutable();
            createBuilder.isBuilt = false;
        }
        FlashSettings flashSettings = (FlashSettings) createBuilder.instance;
        // Each field is set together with its presence bit: flash 1, torch 2, redEye 4, zoomSteps
        // 8, burst 16, raw 32, timeoutMs 64, retries 128, mirror 256 and shutterSound 512. Across
        // the method, these ORs add up to 1023.
        flashSettings.bits |= 1;
        flashSettings.flash = false;
        flashSettings.bits |= 2;
        flashSettings.torch = false;
        boolean z = snapModeFragmentPeer.isBackFacing;
        flashSettings.bits |= 512;
        // shutterSound is the inverse of isBackFacing. With the peer's default of true
        // (back-facing), the shutter sound is false.
        flashSettings.shutterSound = !z;
        flashSettings.bits |= 4;
        flashSettings.redEye = false;
        CameraMode captureMode = CameraMode.SNAP;
        if (createBuilder.isBuilt) {
            createBuilder.ensureMutable();
            createBuilder.isBuilt = false;
        }
        FlashSettings flashSettings2 = (FlashSettings) createBuilder.instance;
        // zoomSteps and burst receive the enum numbers of CameraMode.SNAP and
        // StorageMode.MEDIA_STORAGE_INTERNAL.
        flashSettings2.zoomSteps = captureMode.getNumber();
        flashSettings2.bits |= 8;
        StorageMode storageMode = StorageMode.MEDIA_STORAGE_INTERNAL;
        if (createBuilder.isBuilt) {
            createBuilder.ensureMutable();
            createBuilder.isBuilt = false;
        }
        FlashSettings flashSettings3 = (FlashSettings) createBuilder.instance;
        flashSettings3.burst = storageMode.getNumber();
        flashSettings3.bits |= 16;
        if (createBuilder.isBuilt) {
            createBuilder.ensureMutable();
            createBuilder.isBuilt = false;
        }
        FlashSettings flashSettings4 = (FlashSettings) createBuilder.instance;
        flashSettings4.bits |= 32;
        flashSettings4.raw = false;
        // c starts at 4 and drops to 3 only when the camera is not back-facing. So the back camera
        // maps to ResolutionMode number 4 and the front camera to 3.
        if (true != z) {
            c = 3;
        }
        flashSettings4.timeoutMs = ResolutionMode.forNumber(c);
        flashSettings4.bits |= 64;
        if (createBuilder.isBuilt) {
            createBuilder.ensureMutable();
            createBuilder.isBuilt = false;
        }
        FlashSettings flashSettings5 = (FlashSettings) createBuilder.instance;
        flashSettings5.bits |= 128;
        flashSettings5.retries = 0;
        flashSettings5.bits |= 256;
        flashSettings5.mirror = false;
        // build() produces the message that is handed to the fullscreen settings fragment.
        fullScreenSettingsFragmentPeer.bindSettings((FlashSettings) createBuilder.build());
        return ClickBehavior.FIRST;
    }

    // The handled event type is chosen by the constructor overload that created this instance.
    @Override
    public final ClickBehavior create(Event2 event2) {
        switch (this.kind) {
            case 0:
                return handle((PermissionsProvider) event2);
            case 1:
                return handle((ActionEvent) event2);
            default:
                return handle((ShutterMarkerSix) event2);
        }
    }

    /**
     * If the package has a launch intent, that intent is started. Otherwise the store intent for
     * the same package name is started instead. Both branches return FIRST.
     */
    public final ClickBehavior handle(ActionEvent actionEvent) {
        ClickBehavior clickBehavior;
        SnapModeFragmentPeer snapModeFragmentPeer = peer;
        Optional<Intent> launchIntent = snapModeFragmentPeer.packageHelper.getLaunchIntent("com.dorberel.android");
        if (!launchIntent.isPresent()) {
            Intent createPlayStoreIntent = snapModeFragmentPeer.intentFactory.createPlayStoreIntent("com.dorberel.android");
            snapModeFragmentPeer.fragment.startActivity(createPlayStoreIntent);
            clickBehavior = ClickBehavior.FIRST;
        } else {
            snapModeFragmentPeer.fragment.startActivity(launchIntent.get());
            clickBehavior = ClickBehavior.FIRST;
        }
        return clickBehavior;
    }

    public final ClickBehavior handle(ShutterMarkerSix shutterMarkerSix) {
        int z;
        SnapModeFragmentPeer snapModeFragmentPeer = peer;
        CameraSessionState cameraSessionState = snapModeFragmentPeer.snapModeController;
        LifecycleOwner lifecycleOwner = snapModeFragmentPeer.fragment.getLifecycleOwner();
        // The controller state is read and replaced on the main thread only.
        ThreadChecks.checkMainThread();
        // This cast assumes the peer's snapModeController is a CameraSessionController. Any other
        // implementation throws ClassCastException here.
        CameraSessionController cameraSessionController = (CameraSessionController) cameraSessionState;
        ControllerState controllerState = cameraSessionController.state;
        // The mode toggles: 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
        if (controllerState.mode == 0) {
            z = 1;
        } else {
            z = 0;
        }
        // The builder starts as a copy of the current state, so only the mode changes. The update
        // is tied to the fragment's lifecycle owner.
        ControllerStateBuilder controllerStateBuilder = new ControllerStateBuilder(controllerState);
        controllerStateBuilder.setMode(z);
        cameraSessionController.update(controllerStateBuilder.build(), lifecycleOwner);
        return ClickBehavior.FIRST;
    }
}

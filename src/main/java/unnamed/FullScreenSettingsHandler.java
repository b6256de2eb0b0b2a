/*
 * Opens full-screen settings. It clears hints, finds the settings fragment and adds it first if it
 * is missing, then builds a FlashSettings snapshot from the peer's mode, camera, storage and user
 * settings and binds it to that fragment. Last, it sets each capture panel to importance 4,
 * View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which CapturePeerEventHandler type 8
 * reverses with 1.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

final class FullScreenSettingsHandler implements ComponentFactory3 {
    final CaptureFragmentPeer peer;

    public FullScreenSettingsHandler(CaptureFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final ClickBehavior create(Event2 event) {
        // The event must be a PermissionsProvider, or the cast throws ClassCastException.
        PermissionsProvider captureEvent = (PermissionsProvider) event;
        CaptureFragmentPeer peer = this.peer;
        peer.markTooltipShowing();
        peer.clearHints();
        CaptureFragmentManager manager = peer.viewManager;
        Optional<FullScreenSettingsFragmentPeer> full = manager.findOptionalFragment();
        FullScreenSettingsFragmentPeer fullScreenSettingsFragmentPeer;
        boolean boo2;
        if (full.isPresent()) {
            fullScreenSettingsFragmentPeer = full.get();
        } else {
            // When the fragment is absent it is added and then looked up again. Optional.get
            // throws NoSuchElementException if the second lookup is still empty.
            manager.fragmentFinder.addMainFragment();
            LogHelper.logAt(CaptureFragmentManager.logger.b(), "full screen settings fragment is added to Capture Fragment.",
                    "com/google/android/apps/cameralite/capture/CaptureFragmentManager",
                    "getFullScreenSettingsFragmentPeer", '\u00c5', "CaptureFragmentManager.java");
            fullScreenSettingsFragmentPeer = manager.findOptionalFragment().get();
        }

        // Each field written below also sets its own bit in bits: flash 1, torch 2, redEye 4,
        // zoomSteps 8, burst 16, raw 32, timeoutMs 64, retries 128, mirror 256 and shutterSound
        // 512.
        lhk builder = FlashSettings.DEFAULT_INSTANCE.m();
        boolean stillMode = CaptureModes.isStillMode(peer.captureMode);
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flashSettings = (FlashSettings) builder.b;
        int i1 = flashSettings.bits;
        flashSettings.bits = i1 | 1;
        // flash and torch come from isStillMode and isPhotoLike, which both accept PHOTO, PORTRAIT
        // and FILTERS, so the two values always match.
        flashSettings.flash = stillMode;

        boolean photoLike = CaptureModes.isPhotoLike(peer.captureMode);
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash1 = (FlashSettings) builder.b;
        flash1.bits |= 2;
        flash1.torch = photoLike;

        // Filled from the device's flash support for the active camera id.
        boolean shutterSound = peer.deviceCapabilities.isFlashSupported(peer.activeCamera.cameraId);
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash2 = (FlashSettings) builder.b;
        flash2.bits |= 512;
        flash2.shutterSound = shutterSound;

        // redEye is true only when deviceFeatures is enabled and the current mode supports HDR.
        if (peer.deviceFeatures.enabled) {
            boo2 = CaptureModeUtil.supportsHdr(peer.captureMode);
        } else {
            boo2 = false;
        }
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash3 = (FlashSettings) builder.b;
        flash3.bits |= 4;
        flash3.redEye = boo2;
        // zoomSteps takes the mode's enum number, and burst below takes the storage location's
        // enum number.
        flash3.zoomSteps = peer.captureMode.getNumber();
        flash3.bits |= 8;

        StorageMode mediaStorageLocation = peer.mediaStorageLocation;
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash = (FlashSettings) builder.b;
        flash.burst = mediaStorageLocation.getNumber();
        flash.bits |= 16;

        boolean avaliable = peer.sdCardAvailability.equals(SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE);
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash4 = (FlashSettings) builder.b;
        flash4.bits |= 32;
        flash4.raw = avaliable;

        // The facing code is 2, 3 or 4 and is converted to a ResolutionMode for timeoutMs.
        int code = CaptureModes.getFacingCode(peer.activeCamera.facing);
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash5 = (FlashSettings) builder.b;
        flash5.timeoutMs = ResolutionMode.forNumber(code);
        flash5.bits |= 64;

        int num2;
        // In PHOTO mode with settingsEnabled, retries gets the fixed maximum preview height in
        // pixels; in every other case it gets the current preview top offset.
        if (CameraMode.PHOTO.equals(peer.captureMode) && peer.settingsEnabled.enabled) {
            num2 = peer.hostFragment.J().getDimensionPixelOffset(R.dimen.captureview_preview_max_height);
        } else {
            num2 = peer.getPreviewTopOffset();
        }
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        FlashSettings flash6 = (FlashSettings) builder.b;
        // i keeps bits with 128 added, so 256 is added to that same value when mirror is written.
        int i = flash6.bits | 128;
        flash6.bits = i;
        flash6.retries = num2;
        // The front-capture mirror setting: the peer's last user settings message (null before the first load).
        boolean mirror = peer.userSettingsState != null
                && peer.userSettingsState.mirrorFrontCaptureMode == MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON.getNumber();
        flash6.bits = i | 256;
        flash6.mirror = mirror;
        // The message is built and bound only after all ten fields are set.
        fullScreenSettingsFragmentPeer.bindSettings((FlashSettings) builder.k());


        CaptureFragmentManager captureFragmentManager = peer.viewManager;
        TopLayoutFragmentPeer topLayoutFragmentPeer = captureFragmentManager.getTopLayoutFragment();
        // A panel whose N is null is skipped, and the mode list scroller is changed only when it
        // is present.
        View view = topLayoutFragmentPeer.fragment.N;
        if (view != null) {
            view.setImportantForAccessibility(4);
        }
        SliderLayoutFragmentPeer sliderLayoutFragmentPeer = captureFragmentManager.getSliderLayoutFragment();
        View view2 = sliderLayoutFragmentPeer.fragment.N;
        if (view2 != null) {
            view2.setImportantForAccessibility(4);
        }
        ShutterControlsPanelFragmentPeer shutterControlsFragmentPeer = captureFragmentManager.getShutterControlsFragment();
        View view3 = shutterControlsFragmentPeer.fragment.N;
        if (view3 != null) {
            view3.setImportantForAccessibility(4);
        }
        if (captureFragmentManager.findModeListScroller().isPresent()) {
            ModeListScrollerFragmentPeer modeListScrollerFragmentPeer = (ModeListScrollerFragmentPeer) captureFragmentManager.findModeListScroller().get();
            View view4 = modeListScrollerFragmentPeer.fragment.N;
            if (view4 != null) {
                view4.setImportantForAccessibility(4);
            }
        }
        return ClickBehavior.FIRST;
    }
}

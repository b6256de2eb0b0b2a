/*
 * Sends each device orientation value, or subscription failure, to the single fragment peer given
 * at construction. onValue and onFailure test the peer fields in a fixed order (slider layout,
 * full-screen settings, shutter controls, storage indicator) and fall through to the top layout
 * methods when none of those is set. Each onValue casts the value to DeviceOrientation and applies
 * it to that peer's views or state. Each onFailure only logs.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

/**
 * Follows the device orientation for the fragment peer that creates it. Each constructor sets one
 * peer and leaves the others null; each call goes to the methods for that peer.
 */
final class DeviceOrientationCallback implements SubscriptionCallbacks {
  SliderLayoutFragmentPeer sliderLayoutPeer;
  FullScreenSettingsFragmentPeer peer;
  ShutterControlsPanelFragmentPeer shutterControlsPanelPeer;
  StorageIndicatorFragmentPeer storageIndicatorPeer;
  TopLayoutFragmentPeer topLayoutPeer;

  public DeviceOrientationCallback(SliderLayoutFragmentPeer peer) {
    this.sliderLayoutPeer = peer;
  }

  public DeviceOrientationCallback(FullScreenSettingsFragmentPeer fragmentPeer) {
    this.peer = fragmentPeer;
  }

  public DeviceOrientationCallback(ShutterControlsPanelFragmentPeer peer2) {
    this.shutterControlsPanelPeer = peer2;
  }

  public DeviceOrientationCallback(StorageIndicatorFragmentPeer storageIndicatorFragmentPeer) {
    this.storageIndicatorPeer = storageIndicatorFragmentPeer;
  }

  public DeviceOrientationCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
    this.topLayoutPeer = topLayoutFragmentPeer;
  }

  @Override
  public final void onFailure(Throwable t) {
    if (sliderLayoutPeer != null) {
      onFailure(sliderLayoutPeer, t);
    } else if (peer != null) {
      onFailure(peer, t);
    } else if (shutterControlsPanelPeer != null) {
      onFailure(shutterControlsPanelPeer, t);
    } else if (storageIndicatorPeer != null) {
      onFailure(storageIndicatorPeer, t);
    } else {
      // This branch also runs when every peer field is null, and then passes null as the peer.
      onFailure(topLayoutPeer, t);
    }
  }

  @Override
  public final void onValue(Object value) {
    if (sliderLayoutPeer != null) {
      onValue(sliderLayoutPeer, value);
    } else if (peer != null) {
      onValue(peer, value);
    } else if (shutterControlsPanelPeer != null) {
      onValue(shutterControlsPanelPeer, value);
    } else if (storageIndicatorPeer != null) {
      onValue(storageIndicatorPeer, value);
    } else {
      onValue(topLayoutPeer, value);
    }
  }

  /**
   * Completion of the orientation stream needs no action for any peer.
   */
  @Override
  public final void onComplete() {}

  private void onFailure(SliderLayoutFragmentPeer peer, Throwable t) {
    LogHelper.log(SliderLayoutFragmentPeer.TAG.atSevere(), "Failed to fetch DeviceOrientationCallback.",
        "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutFragmentPeer$DeviceOrientationCallback",
        "onError", '\u01be', "SliderLayoutFragmentPeer.java", t);
  }

  /**
   * The orientation reaches the slider view through the presenter as an OrientationUpdate, which
   * copies the current view model with only its orientation replaced.
   */
  private void onValue(SliderLayoutFragmentPeer peer, Object value) {
    DeviceOrientation orientation = (DeviceOrientation) value;
    peer.presenter.updateViewModel(new OrientationUpdate(orientation));
  }

  private void onFailure(FullScreenSettingsFragmentPeer peer, Throwable throwable) {
    LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atSevere(), "Failed to fetch device orientation.",
            "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$DeviceOrientationCallback",
            "onError", '\u056c', "FullScreenSettingsFragmentPeer.java", throwable);
  }

  private void onValue(FullScreenSettingsFragmentPeer peer, Object orientationObj) {
    DeviceOrientation deviceOrientation = (DeviceOrientation) orientationObj;
    // The HDR details view's visibility is read with the orientation still held, before it is
    // overwritten, so the view redrawn below keeps that visibility.
    boolean visible = FullScreenSettingsFragmentPeer.getHdrDetailsView(this.peer.fragment.N,
            this.peer.orientation).isVisible();
    this.peer.orientation = deviceOrientation;
    // A 180-degree rotation is logged as severe but is still stored and drawn; nothing is thrown
    // here.
    if (this.peer.orientation.equals(DeviceOrientation.CLOCKWISE_180)) {
        LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atSevere(), "This orientation is not supported.",
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$DeviceOrientationCallback",
                "onNewData", '\u0561', "FullScreenSettingsFragmentPeer.java",
                new UnsupportedOperationException("This orientation is not supported."));
    }
    View view = this.peer.fragment.N;
    // Redrawing is skipped while the fragment has no view or the view is not shown; the stored
    // orientation is still updated.
    if (view != null && view.isShown()) {
        this.peer.showOrientationView(this.peer.fragment.N, visible);
    }
  }

  private void onFailure(ShutterControlsPanelFragmentPeer peer, Throwable e) {
    LogHelper.logError(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "DeviceOrientationCallback failed", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$DeviceOrientationCallback", "onError", '\u0299', "ShutterControlsPanelFragmentPeer.java", e);
  }

  private void onValue(ShutterControlsPanelFragmentPeer peer, Object value) {
    DeviceOrientation deviceOrientation = (DeviceOrientation) value;
    // The view peer is fetched once, and each of its five buttons is rotated to the same
    // orientation.
    ShutterControlsPanelViewPeer peer2 = peer.getViewPeer();
    OrientationUtils.applyRotation(peer2.cameraSwitchButton, deviceOrientation);
    OrientationUtils.applyRotation(peer2.cameraFacingButton, deviceOrientation);
    OrientationUtils.applyRotation(peer2.modeButton, deviceOrientation);
    OrientationUtils.applyRotation(peer2.thumbnailButton, deviceOrientation);
    OrientationUtils.applyRotation(peer2.shutterButton, deviceOrientation);
  }

  private void onFailure(StorageIndicatorFragmentPeer peer, Throwable throwable) {
    LogHelper.logFailure(StorageIndicatorFragmentPeer.LOGGER.atSevere(), "DeviceOrientationCallback failed.", "com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer$DeviceOrientationCallback", "onError", '\u00d3', "StorageIndicatorFragmentPeer.java", throwable);
  }

  private void onValue(StorageIndicatorFragmentPeer peer, Object object) {
    DeviceOrientation orientation = (DeviceOrientation) object;
    // Only the indicator icon is rotated; the fragment view is cast to StorageIndicatorView to
    // reach it.
    OrientationUtils.applyRotation(((StorageIndicatorView) peer.fragment.view).peer().icon, orientation);
  }

  private void onValue(TopLayoutFragmentPeer peer, Object data) {
    DeviceOrientation orientation = (DeviceOrientation) data;
    // Stored before the null check, so the orientation is kept even when there is no state to
    // rebuild yet.
    peer.deviceOrientation = orientation;
    if (peer.topLayoutState == null) {
      return;
    }
    // The state changes only through a builder: copy it, set the orientation, build, then bind the
    // new state to the presenter.
    TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
    stateBuilder.setOrientation(orientation);
    peer.topLayoutState = stateBuilder.build();
    peer.presenter.bindState(peer.topLayoutState);
  }

  private void onFailure(TopLayoutFragmentPeer peer, Throwable errorThrowable) {
    LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "DeviceOrientationCallback failed.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$DeviceOrientationCallback", "onError", (char) 1068, "TopLayoutFragmentPeer.java", errorThrowable);
  }
}

package com.google.android.apps.cameralite.shuttercontrols;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ContextWrapperFactory;
import unnamed.Objects2;
import unnamed.RotateAnimationListener;
import unnamed.ShutterControlsClickListener;
import unnamed.ShutterControlsPanelLayout;
import unnamed.ShutterControlsPanelViewPeer;
import unnamed.ShutterControlsPeerProvider;
import unnamed.ShutterMarkerSix;

/** The panel of shutter, camera switch, mode and thumbnail buttons; its peer does the work. */
public final class ShutterControlsPanelView extends ShutterControlsPanelLayout {
  private ShutterControlsPanelViewPeer peer;

  public ShutterControlsPanelView(Context context) {
    super(context);
  }

  public ShutterControlsPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShutterControlsPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The peer of this view, built through the view's component on first use; each button then hands
   * its clicks to the peer, which sends the event that the view model gives that button.
   */
  public ShutterControlsPanelViewPeer getPeer() {
    if (peer == null) {
      peer = ((ShutterControlsPeerProvider) a()).getPeer();
      peer.modeButton.setOnClickListener(new ShutterControlsClickListener(peer));
      peer.cameraSwitchButton.setOnClickListener(new ShutterControlsClickListener(peer, (byte[]) null));
      peer.thumbnailButton.setOnClickListener(new ShutterControlsClickListener(peer, (char[]) null));
      peer.cameraFacingButton.setOnClickListener(new ShutterControlsClickListener(peer, (short[]) null));
      peer.shutterButton.setOnClickListener(new ShutterControlsClickListener(peer, (int[]) null));
      // Its fragment's handlers hear the panel's events: the switch event turns the switch button.
      Objects2.listen(((ContextWrapperFactory) getContext()).fragment, ShutterMarkerSix.class,
          new RotateAnimationListener(peer));
    }
    return peer;
  }
}

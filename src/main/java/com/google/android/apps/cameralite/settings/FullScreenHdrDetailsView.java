package com.google.android.apps.cameralite.settings;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CameraTypeChangedEvent;
import unnamed.FullScreenHdrDetailsViewPeer;
import unnamed.HdrDetailsLayout;
import unnamed.ModeChangeHandler;
import unnamed.Objects2;
import unnamed.PeerProvider2;

/** The full-screen HDR details of the settings screen; its peer does the work. */
public final class FullScreenHdrDetailsView extends HdrDetailsLayout {
  private FullScreenHdrDetailsViewPeer peer;

  public FullScreenHdrDetailsView(Context context) {
    super(context);
  }

  public FullScreenHdrDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullScreenHdrDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FullScreenHdrDetailsView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * The peer of this view, built through the view's component on first use; it then hears its cards'
   * events before the settings do, so that the chosen card is marked and announced.
   */
  public FullScreenHdrDetailsViewPeer peer() {
    if (peer == null) {
      peer = ((PeerProvider2) get()).getPeer2();
      Objects2.listen(this, CameraTypeChangedEvent.class, new ModeChangeHandler(peer));
    }
    return peer;
  }
}

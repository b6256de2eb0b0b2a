package com.google.android.apps.cameralite.snap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import unnamed.ActionEvent;
import unnamed.Objects2;

/**
 * The top layout's launch button: a click sends the launch event up the view tree; its peer holds the
 * status text view that the top layout writes to.
 */
public final class LaunchSnapchatButtonView extends FrameLayout {
  private final Peer peer;

  public LaunchSnapchatButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextView statusText = new TextView(context);
    addView(statusText);
    peer = new Peer(statusText);
    // A click asks the fragment that shows the button to launch the app (SnapActionHandler).
    setOnClickListener(view -> Objects2.sendEvent(new ActionEvent(), view));
  }

  public Peer peer() {
    return peer;
  }

  /** The view's parts that the top layout reaches. */
  public static final class Peer {
    public final TextView statusText;

    Peer(TextView statusText) {
      this.statusText = statusText;
    }
  }
}

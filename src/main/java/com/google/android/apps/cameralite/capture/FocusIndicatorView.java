/*
 * Image view that draws the peer's indicator drawable as a square centred on the peer's focus
 * rectangle. createPeer builds the peer lazily, first checking that the component's view is this
 * class and then that the context chain reaches a TikTok fragment host. The Context-only and
 * ViewContextWrapper constructors build the peer at once, while the attribute constructors leave
 * it to onFinishInflate or the first onDraw. getPeer never builds the peer, so it throws until one
 * of those paths has run.
 */
package com.google.android.apps.cameralite.capture;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ComponentAware;
import unnamed.ComponentManager;
import unnamed.ContextWrapperFactory;
import unnamed.FocusIndicatorImageView;
import unnamed.FocusIndicatorViewPeer;
import unnamed.ModuleFactories;
import unnamed.TikTokFragmentHost;
import unnamed.ViewBindings;
import unnamed.ViewContextWrapper;

/**
 * TikTok-enabled view that draws the focus indicator held by its peer.
 *
 * <p>This View must be attached to a TikTok Fragment.
 */
public final class FocusIndicatorView extends FocusIndicatorImageView
    implements ComponentAware<FocusIndicatorViewPeer> {
  private FocusIndicatorViewPeer peer;

  @Deprecated
  public FocusIndicatorView(Context context) {
    super(context);
    createPeer();
  }

  public FocusIndicatorView(Context context, AttributeSet attrs) {
    // Peer creation waits for onFinishInflate or onDraw.
    super(context, attrs);
  }

  public FocusIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FocusIndicatorView(ViewContextWrapper viewContext) {
    super(viewContext);
    createPeer();
  }

  private final void createPeer() {
    if (peer == null) {
      Object component;
      try {
        // A component without ViewBindings shows up as a ClassCastException, which is rethrown
        // with a hint about test entry points.
        component = (ViewBindings) get();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      View view = ((ViewBindings) component).view;
      if (!(view instanceof FocusIndicatorView)) {
        String expected = String.valueOf(FocusIndicatorViewPeer.class);
        String got = String.valueOf(view.getClass());
        // 154 only sizes the builder for the fixed text of the message.
        throw new IllegalStateException(
          new StringBuilder(String.valueOf(expected).length()
          + 154
          + String.valueOf(got).length())
          .append("Attempt to inject a View wrapper of type ")
          .append(expected)
          .append(", but the wrapper available is of type: ")
          .append(got)
          .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
          .toString());
      }
      FocusIndicatorView focusIndicatorView = (FocusIndicatorView) view;
      ModuleFactories.checkNotNullFromProvides(focusIndicatorView);
      // The peer is assigned before the host check below. If that check throws, later createPeer
      // calls see a non-null peer and do not repeat it.
      peer = new FocusIndicatorViewPeer(focusIndicatorView);
      // Walks the context wrappers down to the one that hosts this view.
      Context thisContext = getContext();
      // Stops at the first context that is not a ContextWrapper, or that is a ComponentManager, a
      // FragmentContextWrapper or a ContextWrapperFactory. Only that context is tested as a
      // TikTokFragmentHost.
      while (true) {
        if (!(thisContext instanceof ContextWrapper)) {
          break;
        }
        if ((thisContext instanceof ComponentManager) || (thisContext instanceof ViewComponentManager.FragmentContextWrapper)) {
          break;
        }
        if (thisContext instanceof ContextWrapperFactory) {
          break;
        }
        thisContext = ((ContextWrapper)thisContext).getBaseContext();
      }
      if (!(thisContext instanceof TikTokFragmentHost)) {
        String viewClass = getClass().toString();
        throw new IllegalStateException(new StringBuilder(String.valueOf(viewClass).length() + 57).append("TikTok View ").append(viewClass).append(", cannot be attached to a non-TikTok Fragment").toString());
      }
    }
  }

  @Override
  public final FocusIndicatorViewPeer getPeer() {
    FocusIndicatorViewPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else {
      return peer;
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Builds the peer for views from the attribute constructors that draw before onFinishInflate;
    // once the peer exists, this does nothing.
    createPeer();
    FocusIndicatorViewPeer peer = this.peer;
    Rect focusRect = peer.focusRect;
    // While focusRect is null, only the superclass content is drawn.
    if (focusRect != null) {
      // Uses the rect's width for both axes, centred on the rect. For example, (10,20)-(50,40) has
      // centre (30,30) and half-width 20, giving bounds (10,10)-(50,50). An odd width loses one
      // pixel to integer division.
      peer.indicator.setBounds(
        focusRect.centerX() - focusRect.width() / 2,
          focusRect.centerY() - focusRect.width() / 2,
          focusRect.centerX() + focusRect.width() / 2,
          focusRect.centerY() + focusRect.width() / 2);
      peer.indicator.draw(canvas);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    createPeer();
  }
}

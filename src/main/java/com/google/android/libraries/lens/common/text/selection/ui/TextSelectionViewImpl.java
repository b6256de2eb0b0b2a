/*
 * Builds a full-size FrameLayout that stacks four child layers created in the constructor:
 * translucent, content, handles and magnifier. Four anchor views share one handle layer and two
 * AngleCurve objects, so applyScale can rescale all of them together. Style attributes supply the
 * colors, the drag capture radius and the drag vibration flag. handleTouchEvent records the down
 * point, tests the start handle and then the end handle before treating the touch as a plain drag,
 * and feeds translated events to the touch handler's gesture detector, while a multi-finger touch
 * cancels. Hover goes to the accessibility provider while touch exploration is on, and
 * updateExclusionRects matches the system gesture exclusion to whichever handle bounds are
 * present.
 */
package com.google.android.libraries.lens.common.text.selection.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LayoutState;
import unnamed.SelectionBoundsHelper;
import unnamed.Styleable;
import unnamed.TextSelectionPresenter;
import unnamed.MagnifierView;
import unnamed.AngleCurve;
import unnamed.SelectionTouchHandler;
import unnamed.RotatingAnchorView;
import unnamed.BottomAnchorView;
import unnamed.LeftAnchorView;
import unnamed.RightAnchorView;
import unnamed.TopAnchorView;
import unnamed.SelectionAccessibilityProvider;
import unnamed.Confirmable;
import unnamed.SelectionListener;
import unnamed.ViewHost;
import unnamed.RotatedRect;
import unnamed.ImageLayoutCallback;
import unnamed.TextSelectionCallback;
import unnamed.rxx;
import unnamed.Files;
import unnamed.keu;
import unnamed.FrameStoreHandle;
import unnamed.kig;
import unnamed.Logger2;
import unnamed.WritingDirection;
import unnamed.TextSelectionView;

/**
 * A view that provides the UI for user text selection.
 */
public final class TextSelectionViewImpl extends FrameLayout implements ViewHost, TextSelectionView {
  /**
   * Gates performHaptic; while false, no haptic feedback is requested from the handle layer.
   */
  public boolean hapticsEnabled;

  /** Set from the selection settings; the presenter acts on its own copy. */
  public boolean clearOnTouch;

  public int touchOffsetX;

  public int touchOffsetY;

  /** Overlay used for the selection magnifier. */
  public final FrameLayout magnifierLayer;

  public Bitmap bitmap;

  /**
   * Read in the constructor as a float value of the soft keyboard margin dimension resource, not
   * as a pixel size.
   */
  public float resourceScaleFactor;
  /**
   * Pixel size from style index 6, falling back to the capture radius dimension resource when the
   * attribute is unset.
   */
  public final int dragCaptureRadius;
  /**
   * Style index 0; false when the attribute is absent.
   */
  public final boolean vibratesOnDrag;
  public float currentScale = 1.0f;

  /**
   * When true, a handle touched on ACTION_DOWN is hidden before its drag is offered to the
   * listener.
   */
  public boolean hideHandlesOnDrag;

  public float magnifierZoomLevel;

  public final int pressHighlightColor;

  public final FrameLayout translucentLayer;

  public float zoomLevel;

  public final int handleColor;

  /**
   * Position of the latest ACTION_DOWN, truncated to whole pixels before being stored as floats.
   */
  private final PointF downPoint = new PointF();

  public final LeftAnchorView leftAnchor;

  public final int longPressHighlightColor;

  public final RightAnchorView rightAnchor;

  public final TopAnchorView topAnchor;

  /**
   * Style index 5; like the other three colors, it falls back to its color resource when the
   * attribute is unset.
   */
  public final int selectionColor;

  /**
   * Shared by all four anchor views and the magnifier, so setting its scale in applyScale reaches
   * each of them.
   */
  private final AngleCurve knobCurve;

  private final AngleCurve stalkCurve;

  protected SelectionTouchHandler touchHandler;

  public final BottomAnchorView bottomAnchor;

  protected final FrameLayout handleLayer;

  public Files<RectF> optionalBounds = (Files<RectF>) (Files) rxx.a;

  /**
   * Starts as the left anchor; invalidateLayout, updateExclusionRects and touch handling go
   * through this reference rather than a fixed anchor.
   */
  public RotatingAnchorView startHandle;

  public RotatingAnchorView endHandle;

  /**
   * Assigned 0 in the static initializer when the class loads.
   */
  public static final int DEFAULT_VALUE;

  public final SelectionAccessibilityProvider accessibilityProvider;

  public final MagnifierView magnifier;

  /**
   * Its size is the wrap length used by nextIndex.
   */
  public final ArrayList<Integer> cycleValues = new ArrayList<>();

  public final PointF translation = new PointF(0, 0);

  public final Map<RotatedRect, Integer> rectIndices = new ArrayMap<>();

  /**
   * Cleared by invalidateLayout together with the child views of the translucent and content
   * layers.
   */
  public final Map<Pair<RotatedRect, Integer>, Pair<View, View>> highlightViews = new ArrayMap<>();

  public final FrameLayout contentLayer;

  public SelectionListener selectionListener;

  /**
   * Delegates with a zero default style attribute and, through the next constructor, a zero
   * default style resource.
   */
  public TextSelectionViewImpl(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public TextSelectionViewImpl(Context context, AttributeSet attr, int defStyleAttr) {
    this(context, attr, defStyleAttr, 0);
  }

  public TextSelectionViewImpl(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    Resources resources = context.getResources();
    // With no attrs, only the style values are read, so any getter below without one returns its
    // resource default.
    TypedArray a =
        (attrs != null)
            ? context.obtainStyledAttributes(attrs, Styleable.TEXT_SELECTION_VIEW, defStyleAttr,
            defStyleRes)
            : context.obtainStyledAttributes(null, Styleable.TEXT_SELECTION_VIEW, defStyleAttr,
            defStyleRes);
    int[] styleable = Styleable.TEXT_SELECTION_VIEW;
    // Indexes are positions within Styleable.TEXT_SELECTION_VIEW, so reordering that array changes
    // which attribute each getter reads.
    selectionColor = a.getColor(
        5,
        resources.getColor(R.color.text_selection_view_selection_default));
    handleColor = a.getColor(
        4,
        resources.getColor(R.color.text_selection_view_handle_default));
    pressHighlightColor = a.getColor(
        3,
        resources.getColor(R.color.text_selection_view_press_highlight_default));
    longPressHighlightColor = a.getColor(
        2,
        resources.getColor(R.color.text_selection_view_long_press_highlight_default));
    vibratesOnDrag = a.getBoolean(0, false);
    dragCaptureRadius =
        a.getDimensionPixelSize(
            6,
            getResources().getDimensionPixelSize(R.dimen.text_selection_view_capture_radius));
    // The TypedArray must not be read after recycle, so every style value is taken first.
    a.recycle();
    touchHandler = new SelectionTouchHandler(this, this, context);
    // One MATCH_PARENT LayoutParams (-1, -1) instance is shared by every layer and by the
    // magnifier.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
    translucentLayer = new FrameLayout(context);
    translucentLayer.setLayoutParams(params);
    translucentLayer.setAlpha(0.37f);
    contentLayer = new FrameLayout(context);
    contentLayer.setLayoutParams(params);
    handleLayer = new FrameLayout(context);
    handleLayer.setLayoutParams(params);
    // Handle and magnifier layers turn off child and padding clipping, so anchors and the
    // magnifier can draw beyond their own bounds.
    handleLayer.setClipChildren(false);
    handleLayer.setClipToPadding(false);
    magnifierLayer = new FrameLayout(context);
    magnifierLayer.setLayoutParams(params);
    magnifierLayer.setClipChildren(false);
    magnifierLayer.setClipToPadding(false);
    // The magnifier layer starts hidden and takes no layout space.
    magnifierLayer.setVisibility(View.GONE);
    // Add order sets drawing order: the translucent layer at the bottom, then content, handles,
    // and the magnifier on top.
    addView(translucentLayer);
    addView(contentLayer);
    addView(handleLayer);
    addView(magnifierLayer);
    accessibilityProvider = new SelectionAccessibilityProvider(this);
    TypedValue typedValue = new TypedValue();
    // The true flag resolves resource references, so an aliased dimension still yields its final
    // float.
    getResources().getValue(R.dimen.text_selection_view_soft_keyboard_margin, typedValue, true);
    resourceScaleFactor = typedValue.getFloat();
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    stalkCurve =
        new AngleCurve(
            resources.getDimensionPixelSize(R.dimen.text_selection_view_anchor_stalk_extended_width),
            resources.getDimensionPixelSize(R.dimen.text_selection_view_anchor_stalk_width),
            this);
    knobCurve =
        new AngleCurve(
            resources.getDimensionPixelSize(R.dimen.text_selection_view_anchor_knob_extended_width),
            resources.getDimensionPixelSize(R.dimen.text_selection_view_anchor_knob_width),
            this);
    // Each anchor is parented to handleLayer and receives the same stalk and knob curves.
    leftAnchor = new LeftAnchorView(getContext(), inflater, handleLayer, stalkCurve, knobCurve);
    Context viewContext = getContext();
    AngleCurve stalk = stalkCurve;
    AngleCurve knob = knobCurve;
    rightAnchor = new RightAnchorView(viewContext, inflater, handleLayer, stalk, knob);
    bottomAnchor = new BottomAnchorView(getContext(), inflater, handleLayer, stalkCurve, knobCurve);
    topAnchor = new TopAnchorView(getContext(), inflater, handleLayer, stalkCurve, knobCurve);
    // The start handle defaults to the left anchor and the end handle to the right one.
    startHandle = leftAnchor;
    endHandle = rightAnchor;
    magnifier = new MagnifierView(context);
    magnifier.stalkCurve = stalkCurve;
    magnifier.knobCurve = knobCurve;
    magnifier.setLayoutParams(params);
    magnifierLayer.addView(magnifier);
    // Forces left-to-right layout whatever the locale.
    setLayoutDirection(0);
  }

  @Override
  public final void invalidateLayout() {
    translucentLayer.removeAllViews();
    contentLayer.removeAllViews();
    highlightViews.clear();
    startHandle.setVisible(false);
    endHandle.setVisible(false);
    updateExclusionRects();
  }

  /**
   * Returns -1 when cycleValues is empty or the states list's c field is below the cycle size;
   * otherwise wraps offset into 0..size-1, e.g. with size 3, offset -1 gives -1 % 3 = -1, then (-1
   * + 3) % 3 = 2, and offset 7 gives 1.
   */
  public final int nextIndex(int offset, List<LayoutState> states) {
    if (cycleValues.isEmpty() || ((kig) states).c < cycleValues.size()) {
      return -1;
    }
    int i = offset % cycleValues.size();
    return ((i + cycleValues.size()) % cycleValues.size());
  }

  /**
   * Pushes scale into both curves and every anchor, then counter-scales each anchor view by
   * 1/scale around the pivot (getViewWidth(), 0); scale 2 gives scaleX and scaleY of 0.5. Scale
   * must be nonzero, since 1/0 yields an infinite view scale.
   */
  public final void applyScale(float scale) {
    stalkCurve.scale = scale;
    knobCurve.scale = scale;
    List anchorViews = FrameStoreHandle.of(leftAnchor, rightAnchor, bottomAnchor, topAnchor);
    int count = ((kig) anchorViews).c;
    for (int index = 0; index < count; index++) {
      RotatingAnchorView view = (RotatingAnchorView) anchorViews.get(index);
      view.scale = scale;
      view.view.setPivotX(view.getViewWidth());
      view.view.setPivotY(0);
      float inverseScale = 1.0f / scale;
      view.view.setScaleX(inverseScale);
      view.view.setScaleY(inverseScale);
      view.updateRotation();
    }
    // The magnifier redraws because it holds the same curves whose scale just changed.
    magnifier.invalidate();
  }

  public final void updateExclusionRects() {
    // System gesture exclusion rects exist only from API 29 (Q), so older devices skip this step.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return;
    }

    keu exclusionRects = FrameStoreHandle.builder();
    Files<Rect> startHandleBounds = startHandle.getBounds();
    Files<Rect> endHandleBounds = endHandle.getBounds();

    // Only bounds that are present get added; with neither present, nothing is added before build.
    if (startHandleBounds.isPresent()) {
      exclusionRects.add(startHandleBounds.get());
    }
    if (endHandleBounds.isPresent()) {
      exclusionRects.add(endHandleBounds.get());
    }

    // Set on the handle layer, so the rects are read in that layer's coordinates.
    handleLayer.setSystemGestureExclusionRects(exclusionRects.build());
  }

  @Override
  public final boolean dispatchHoverEvent(MotionEvent event) {
    if (accessibilityProvider != null && accessibilityProvider.accessibilityManager.isEnabled()
        && accessibilityProvider.accessibilityManager.isTouchExplorationEnabled()) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_HOVER_EXIT:
          // The check reads focusedId, while the reset clears the hovered id; the exit is consumed
          // only when focusedId held an item.
          if (accessibilityProvider.focusedId != Integer.MIN_VALUE) {
            accessibilityProvider.setHoveredId(Integer.MIN_VALUE);
            return true;
          }
          break;

        case MotionEvent.ACTION_HOVER_MOVE:
        case MotionEvent.ACTION_HOVER_ENTER:
          // Hover enter and move hit-test the items at the truncated coordinates;
          // Integer.MIN_VALUE stands for no item, and the event is consumed only when an item was
          // found.
          float x = event.getX();
          float y = event.getY();
          int id = Integer.MIN_VALUE;
          if (accessibilityProvider.items != null) {
            SelectionBoundsHelper item = SelectionBoundsHelper.findAt(
                    accessibilityProvider.items, (int) x, (int) y,
                    WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT);
            if (item != null) {
              id = item.item.selectionOrder;
            }
          }
          accessibilityProvider.setHoveredId(id);
          if (id != Integer.MIN_VALUE) {
            return true;
          }
          break;

        default:
          break;
      }
    }
    return super.dispatchHoverEvent(event);
  }

  /**
   * A single-finger ACTION_DOWN first asks the layout callback, reached through the presenter and
   * callback chain, to hide overlay text; a null link anywhere along that chain skips the request.
   */
  public final void handleTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downPoint.set((int) event.getX(), (int) event.getY());
    }
    SelectionTouchHandler touchHandler = this.touchHandler;
    int actionMasked = event.getActionMasked();
    int pointerCount = event.getPointerCount();
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      if (pointerCount == 1 && touchHandler.host.selectionListener != null) {
        Confirmable confirmable = ((TextSelectionPresenter)
                touchHandler.host.selectionListener).listener;
        if (confirmable != null) {
          ImageLayoutCallback layoutCallback =
                  ((TextSelectionCallback) confirmable).peer.listener;
          if (layoutCallback != null) {
            layoutCallback.peer.hideOverlayText();
          }
        }
      }
    }
    // More than one pointer aborts the touch: the handler is canceled, and a copy relabeled
    // ACTION_CANCEL resets the gesture detector before the copy is recycled, as obtain requires.
    if (event.getPointerCount() > 1) {
      touchHandler.cancelTouch();
      MotionEvent obtain = MotionEvent.obtain(event);
      obtain.setAction(MotionEvent.ACTION_CANCEL);
      touchHandler.gestureDetector.onTouchEvent(obtain);
      obtain.recycle();
    } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      if (touchHandler.host.selectionListener != null) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Keeps its own copy of the down event for the handler.
        touchHandler.pendingEvent = MotionEvent.obtain(event);
        // The start handle is tested first, so where both touch areas overlap it wins. onDrag
        // receives the handle's view origin with mode 2 for start or 3 for end, or the raw point
        // with mode 4 when neither handle is hit; scale, magnifier and drag start only if onDrag
        // returns true.
        if (touchHandler.selectionView.startHandle.isTouchInside(x, y)) {
          if (touchHandler.host.hideHandlesOnDrag) {
            touchHandler.selectionView.startHandle.setVisible(false);
          }
          Point startPosition = new Point();
          touchHandler.selectionView.startHandle.getViewOrigin(startPosition);
          if (touchHandler.host.selectionListener.onDrag(startPosition.x, startPosition.y, 2)) {
            touchHandler.updateScale(
                    touchHandler.selectionView.startHandle.getOffsetPosition(x, y));
            touchHandler.selectionView.magnifier.show(x, y, startPosition);
            touchHandler.beginDrag(2);
          }
        } else if (touchHandler.selectionView.endHandle.isTouchInside(x, y)) {
          if (touchHandler.host.hideHandlesOnDrag) {
            touchHandler.selectionView.endHandle.setVisible(false);
          }
          Point startPosition2 = new Point();
          touchHandler.selectionView.endHandle.getViewOrigin(startPosition2);
          if (touchHandler.host.selectionListener.onDrag(startPosition2.x, startPosition2.y, 3)) {
            touchHandler.updateScale(
                    touchHandler.selectionView.endHandle.getOffsetPosition(x, y));
            touchHandler.selectionView.magnifier.show(x, y, startPosition2);
            touchHandler.beginDrag(3);
          }
        } else if (touchHandler.host.selectionListener.onDrag(x, y, 4)) {
          touchHandler.beginDrag(4);
        }
      }
      // The detector sees the down in translated coordinates even when no drag began.
      touchHandler.gestureDetector.onTouchEvent(touchHandler.translateEvent(event));
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {

      touchHandler.gestureDetector.onTouchEvent(touchHandler.translateEvent(event));
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() ==
            MotionEvent.ACTION_CANCEL) {

      // Up and cancel reach the detector before cancelTouch resets the handler.
      touchHandler.gestureDetector.onTouchEvent(touchHandler.translateEvent(event));
      touchHandler.cancelTouch();
    }

    // True for an ACTION_UP with exactly one pointer or for any ACTION_CANCEL.
    if (actionMasked == MotionEvent.ACTION_UP
        ? pointerCount == 1
        : actionMasked == MotionEvent.ACTION_CANCEL) {
      TextSelectionViewImpl textSelectionView = touchHandler.host;
    }
  }

  public final void performHaptic(int feedbackConstant) {
    if (hapticsEnabled) {
      handleLayer.performHapticFeedback(feedbackConstant);
    }
  }

  /**
   * Returns the provider built in the constructor, the same one dispatchHoverEvent drives.
   */
  @Override
  public final AccessibilityNodeProvider getAccessibilityNodeProvider() {
    return this.accessibilityProvider;
  }

  static {
    DEFAULT_VALUE = 0;
    Logger2.forName("TextSelectionView");
  }
}

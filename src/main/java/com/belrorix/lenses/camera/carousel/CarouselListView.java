/*
 * Horizontal RecyclerView carousel that keeps a selected position and publishes each selection as
 * a (position, user-driven) pair. The constructor reads padding and item width from attributes,
 * then installs the offset-aware layout manager and a snap-to-center scroll listener.
 * setItemDimensions builds a coverflow transformer that runs after every layout and also from a
 * scroll listener. A width change rebuilds the spacing decoration and scrolls back to the
 * selection.
 */
package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ActionWrapper;
import unnamed.CarouselPreDrawListener;
import unnamed.CarouselSnapFunction;
import unnamed.CoverflowPageTransformer;
import unnamed.IntArrayConstants;
import unnamed.LensPublisher;
import unnamed.NoOpLayoutCallback;
import unnamed.NotOriginalLensFilter;
import unnamed.RecyclerViewBinder;
import unnamed.ScaleDecoration;
import unnamed.SnapToCenterListener;
import unnamed.SpacingDecoration;
import unnamed.TypedPair;

public final class CarouselListView
  extends RecyclerView
{
  public final SmoothScrollerLinearLayoutManager layoutManager;
  public final LensPublisher<TypedPair<Integer, Boolean>> selectionSubject = LensPublisher.create();
  /**
   * -1 means nothing is selected; selectPosition and onSizeChanged skip scrolling for it.
   */
  public int selectedPosition = -1;
  public SpacingDecoration itemDecoration;
  public RecyclerViewBinder layoutCallback = NoOpLayoutCallback.INSTANCE;
  public int width;
  public int padding;
  public int itemWidth;
  public final CarouselPreDrawListener preDrawListener = new CarouselPreDrawListener(this);
  public final Rect scratchRect = new Rect();
  
  public CarouselListView(Context context)
  {
    this(context, null);
  }
  
  public CarouselListView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public CarouselListView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    if (attrs != null)
    {
      // Index 0 is padding and index 1 is item width, in pixels; each defaults to 0 when absent or
      // when no attributes are given.
      TypedArray arr = context.obtainStyledAttributes(attrs, IntArrayConstants.primaryIndices);
      try
      {
        this.padding = arr.getDimensionPixelOffset(0, 0);
        this.itemWidth = arr.getDimensionPixelOffset(1, 0);
      }
      finally
      {
        arr.recycle();
      }
    }
    this.layoutManager = new SmoothScrollerLinearLayoutManager(getContext(), new ActionWrapper(this));
    setLayoutManager(this.layoutManager);
    addOnScrollListener(new SnapToCenterListener(new CarouselSnapFunction(this)));
    setLayoutDirection(0);
    setHasFixedSize(true);
  }
  
  // Toggles scrolling and snaps back to the selected position when scrolling gets disabled.
  public static void setScrollEnabledAndRealign(CarouselListView view, boolean enabled)
  {
    view.setScrollEnabled(enabled, true);
  }
  
  public final void setItemDimensions(int itemWidth, int padding)
  {
    this.itemWidth = itemWidth;
    this.padding = padding;
    // The scale value is 3.5 times padding, rounded to the nearest int and clamped to the int
    // range; padding 3 gives 10.5, which Math.round turns into 11.
    double d = padding;
    double result = 3.5D * d;
    if (Double.isNaN(result)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    d = result;
    if (d > 2.147483647E9D) {
      result = Integer.MAX_VALUE;
    } else if (d < -2.147483648E9D) {
      result = Integer.MIN_VALUE;
    } else {
      result = Math.round(result);
    }
    CoverflowPageTransformer transformer = new CoverflowPageTransformer(itemWidth, padding,
                                                                        (int)result,
                                                                        NotOriginalLensFilter.INSTANCE);
    this.layoutCallback = transformer;
    // Each call adds another scroll listener, and earlier ones stay registered alongside it.
    addOnScrollListener(new ScaleDecoration(transformer));
  }
  
  public final float getItemVisibleRatio(int position)
  {
    View view = this.layoutManager.findViewByPosition(position);
    // Returns the share of the item's area visible on screen: a 200x300 item with a 100x300
    // visible rect gives 0.5. Items that are not laid out, not VISIBLE, detached or fully off
    // screen give 0.
    if ((view != null) && (view.getVisibility() == 0))
    {
      if (view.getParent() == null) {
        return 0.0F;
      }
      if (view.getGlobalVisibleRect(this.scratchRect))
      {
        int itemVisibleArea = this.scratchRect.width() * this.scratchRect.height();
        return ((float) itemVisibleArea / (view.getWidth() * view.getHeight()));
      }
      return 0.0F;
    }
    return 0.0F;
  }
  
  public final void selectPosition(int position, boolean smooth, boolean userDriven)
  {
    // A -1 position skips scrolling but is still stored and published, which clears the selection.
    if (position != -1) {
      if (smooth) {
        // Mirrors RecyclerView.smoothScrollToPosition and ignores the request while layout is
        // frozen.
        if (!isLayoutFrozen()) {
          LayoutManager manager = getLayoutManager();
          if (manager == null) {
            Log.e("RecyclerView",
                  "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
          } else {
            manager.smoothScrollToPosition(this, null, position);
          }
        }
      } else {
        scrollToPosition(position);
      }
    }
    this.selectedPosition = position;
    LensPublisher<TypedPair<Integer, Boolean>> subject = this.selectionSubject;
    Integer listPosition = Integer.valueOf(position);
    Boolean localBoolean = Boolean.valueOf(userDriven);
    subject.publish(new TypedPair<>(listPosition, localBoolean));
  }
  
  public final void setScrollEnabled(boolean enabled, boolean wasSelected)
  {
    this.layoutManager.a = enabled;
    // Disabling after a selection halts any fling and jumps back to the selected item at the
    // layout manager's offset.
    if ((wasSelected) && (!enabled))
    {
      stopScroll();
      this.layoutManager.scrollToPosition(this.selectedPosition);
    }
  }
  
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
  }
  
  public final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
  }
  
  public final void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    // Runs after children are positioned so the transform sees their final places.
    this.layoutCallback.transform(this);
  }
  
  public final void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    // Height-only changes are ignored because the centering offset depends only on width.
    if (w != oldw)
    {
      if (w > 0)
      {
        if (this.itemDecoration != null) {
          removeItemDecoration(this.itemDecoration);
        }
        this.width = w;
        Rect listRect = new Rect();
        // An empty rect shifted to the left edge of a centered item: width 1080 and item width 200
        // give (1080-200+1)/2 = 440.
        listRect.offset((w - this.itemWidth + 1) / 2, 0);
        this.itemDecoration = new SpacingDecoration(listRect, this.padding);
        addItemDecoration(this.itemDecoration);
      }
      // Restores the selection after the new decoration shifts item positions; this runs even when
      // the width drops to 0.
      if (this.selectedPosition != -1) {
        scrollToPosition(this.selectedPosition);
      }
    }
  }
  
  public final boolean onTouchEvent(MotionEvent ev)
  {
    // Asks ancestors on each event not to intercept, so a parent scroller can't take over the
    // horizontal drag.
    getParent().requestDisallowInterceptTouchEvent(true);
    return super.onTouchEvent(ev);
  }
}

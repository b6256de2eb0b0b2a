/*
 * Smooth scroller for the carousel list. It takes its direction from a LinearLayoutManager, adds
 * an offset from a provider to each vertical distance, and uses a fixed speed. While it runs, the
 * isSmoothScrolling flag on the given SmoothScrollerLinearLayoutManager is true: onStart sets it
 * and onStop clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;
import android.view.View;

import com.belrorix.lenses.camera.carousel.SmoothScrollerLinearLayoutManager;

/**
 * Smooth scroller that adds a provided offset to the scroll distance and flags the
 * layout manager while it runs.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
  public final SmoothScrollerLinearLayoutManager scroller;
  public final Function0 offsetProvider;
  public final LinearLayoutManager layoutManager;

  @Override
  public PointF computeScrollVectorForPosition(int targetPosition) {
    // Direction vectors come from the wrapped layout manager, so they follow its orientation and
    // layout direction.
    return this.layoutManager.computeScrollVectorForPosition(targetPosition);
  }

  public CarouselSmoothScroller(SmoothScrollerLinearLayoutManager scroller, Function0 offsetProvider, LinearLayoutManager layoutManager, Context context) {
      super(context);
    this.scroller = scroller;
    this.offsetProvider = offsetProvider;
    this.layoutManager = layoutManager;
  }

  @Override
  public int getHorizontalSnapPreference() {
    // -1 is SNAP_TO_START, so horizontal targets line up with the start edge.
    return -1;
  }

  @Override
  public int calculateDyToMakeVisible(View view, int snapPreference) {
    // The provider is called on every calculation and must return a Number. For example, a base
    // distance of 120 with an offset of -20 gives 100.
    int userOffset = ((Number) offsetProvider.invoke()).intValue();
    return super.calculateDyToMakeVisible(view, snapPreference) + userOffset;
  }

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // This is milliseconds per pixel: 50 / 420 dpi ≈ 0.119. A denser screen therefore covers more
    // pixels per millisecond.
    return SPEED_CONSTANT / displayMetrics.densityDpi;
  }

  @Override
  public void onStart() {
    scroller.isSmoothScrolling = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    scroller.isSmoothScrolling = false;
  }

  public static final float SPEED_CONSTANT = 50.0f;
}

/*
 * Horizontal linear layout manager that places every jump at an offset fetched from a supplier and
 * reuses one smooth scroller for all animated scrolls; field a can switch off horizontal
 * scrolling.
 */
package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.CarouselSmoothScroller;
import unnamed.Function0;

public final class SmoothScrollerLinearLayoutManager
  extends LinearLayoutManager
{
  public final Function0<Integer> positionSupplier;
  /**
   * While false, canScrollHorizontally returns false, which blocks user drags and flings.
   */
  public boolean a;
  public final RecyclerView.SmoothScroller smoothScroller;
  public boolean isSmoothScrolling;
  
  public SmoothScrollerLinearLayoutManager(Context context, Function0<Integer> scrollPositionSupplier)
  {
    super(context, 0, false);
    this.positionSupplier = scrollPositionSupplier;
    this.a = true;
    this.smoothScroller = new CarouselSmoothScroller(this, (Function0<Integer>)this.positionSupplier, this, context);
  }
  
  @Override
  public final boolean canScrollHorizontally()
  {
    return (this.a) && (super.canScrollHorizontally());
  }
  
  @Override
  public final void scrollToPosition(int position)
  {
    // The offset is fetched on each call, so it reflects the current sizes.
    super.scrollToPositionWithOffset(position, ((Number)this.positionSupplier.invoke()).intValue());
  }
  
  @Override
  public final void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller scroller = this.smoothScroller;
    // Retargets the shared scroller; the state argument is not used.
    scroller.setTargetPosition(position);
    this.startSmoothScroll(scroller);
  }
}

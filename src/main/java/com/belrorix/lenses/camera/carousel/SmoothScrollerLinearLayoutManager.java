package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.CarouselSmoothScroller;
import unnamed.SmoothScroller;
import unnamed.Function0;

public final class SmoothScrollerLinearLayoutManager
  extends LinearLayoutManager
{
  public final Function0<Integer> positionSupplier;
  public boolean a;
  public final SmoothScroller smoothScroller;
  public boolean flag;
  
  public SmoothScrollerLinearLayoutManager(Context context, Function0<Integer> scrollPositionSupplier)
  {
    // Zero is HORIZONTAL orientation.
    super(0);
    this.positionSupplier = scrollPositionSupplier;
    this.a = true;
    this.smoothScroller = new CarouselSmoothScroller((LinearLayoutManager)this, (Function0<Integer>)this.positionSupplier, this, context);
  }
  
  public final boolean B()
  {
    // When a is false this is always false, whatever the superclass returns.
    return (this.a) && (super.B());
  }
  
  public final void Y(int position)
  {
    // The offset comes from the supplier on every call, not once.
    super.Z(position, ((Number)this.positionSupplier.invoke()).intValue());
  }
  
  @Override
  public final void aj(RecyclerView view, int position) {
    SmoothScroller scroller = this.smoothScroller;
    // One scroller instance is reused; each call overwrites its target.
    scroller.targetPosition = position;
    this.aY(scroller);
  }
}

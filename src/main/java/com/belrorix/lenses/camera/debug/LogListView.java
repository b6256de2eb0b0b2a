/*
 * A vertical list of debug log rows whose height is limited unless it is marked expanded. The
 * limit comes from a lazily built value, which is read when the list is measured. onFinishInflate
 * attaches the layout manager and marks the list as fixed size.
 */
package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LazyValue;
import unnamed.LogListDimensionProvider;
import unnamed.Lazies;

public final class LogListView extends RecyclerView {
   public boolean expanded;
   public final LinearLayoutManager layoutManager;
   public final LazyValue contentHeight;

   public LogListView(Context context) {
      super(context);
      // Orientation 1 is vertical, and false keeps items in normal order. Each constructor creates
      // the manager, but it is attached only in onFinishInflate.
      this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      this.contentHeight = Lazies.newLazy(new LogListDimensionProvider(this));
   }

   public LogListView(Context context, AttributeSet set) {
      super(context, set);
      this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      this.contentHeight = Lazies.newLazy(new LogListDimensionProvider(this));
   }

   public LogListView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      this.contentHeight = Lazies.newLazy(new LogListDimensionProvider(this));
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.setLayoutManager(this.layoutManager);
      this.setHasFixedSize(true);
   }

   @Override
   public final void onMeasure(int widthSpec, int heightSpec) {
      // Unless expanded, the height is capped at the provided content height
      if(!this.expanded) {
         // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the list may be shorter than the lazy
         // height but never taller. With a value of 600, content of 400 measures at 400 and
         // content of 900 stops at 600. The parent's height spec is discarded in this case.
         heightSpec = View.MeasureSpec.makeMeasureSpec(((Number)this.contentHeight.get()).intValue(), Integer.MIN_VALUE);
      }

      super.onMeasure(widthSpec, heightSpec);
   }
}

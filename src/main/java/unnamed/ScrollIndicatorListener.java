/*
 * Scroll callback that updates a scrollbar decoration from the recycler view's scroll offsets and
 * ranges. It decides whether each axis needs a scrollbar, places and sizes each needed thumb, and
 * sets the decoration's state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollIndicatorListener extends ScrollObserver {
   final ScrollbarDecoration owner;

   public ScrollIndicatorListener(ScrollbarDecoration owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      int horizontalOffset = view.computeHorizontalScrollOffset();
      int verticalOffset = view.computeVerticalScrollOffset();
      int verticalRange = this.owner.recyclerView.computeVerticalScrollRange();
      int height = this.owner.recyclerHeight;
      boolean needVertical;
      // An axis needs a scrollbar only when its content is longer than the view and the view is at
      // least scrollbarMinRange long.
      if(verticalRange - height > 0 && height >= this.owner.scrollbarMinRange) {
         needVertical = true;
      } else {
         needVertical = false;
      }

      this.owner.needVerticalScrollbar = needVertical;
      int horizontalRange = this.owner.recyclerView.computeHorizontalScrollRange();
      int width = this.owner.recyclerWidth;
      boolean needHorizontal;
      if(horizontalRange - width > 0 && width >= this.owner.scrollbarMinRange) {
         needHorizontal = true;
      } else {
         needHorizontal = false;
      }

      this.owner.needHorizontalScrollbar = needHorizontal;
      boolean verticalShown = this.owner.needVerticalScrollbar;
      boolean horizontalShown = this.owner.needHorizontalScrollbar;
      if(!verticalShown && !horizontalShown) {
         if(this.owner.state != 0) {
            this.owner.setState(0);
         }

      } else {
         if(this.owner.needVerticalScrollbar) {
            float heightF = (float)height;
            // The thumb center is the midpoint of the visible window, scaled to the view. For
            // example, height 100, offset 150 and range 400 give 100*(150+50)/400 = 50, and a
            // thumb height of min(100, 10000/400) = 25.
            this.owner.verticalThumbCenterY = (int)((float)height * ((float)verticalOffset + heightF / 2.0F) / (float)verticalRange);
            this.owner.verticalThumbHeight = Math.min(height, height * height / verticalRange);
         }

         if(this.owner.needHorizontalScrollbar) {
            this.owner.horizontalThumbCenterX = (int)((float)width * ((float)horizontalOffset + (float)width / 2.0F) / (float)horizontalRange);
            this.owner.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
         }

         int state = this.owner.state;
         // Only states 0 and 1 move to state 1; any other state is left unchanged here.
         if(state == 0 || state == 1) {
            this.owner.setState(1);
         }

      }
   }
}

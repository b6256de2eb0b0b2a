/*
 * Thin adapter over a RecyclerView. Child lookups, counts and index queries go straight to the
 * view. Detaching applies a holder's deferred accessibility state, and removal clears the child's
 * animation before the view at that index is removed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ChildViewHelper {
   public final RecyclerView recyclerView;

   public ChildViewHelper(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   public View getChildAt(int index) {
      return this.recyclerView.getChildAt(index);
   }

   public int getChildCount() {
      return this.recyclerView.getChildCount();
   }

   public int indexOfChild(View child) {
      return this.recyclerView.indexOfChild(child);
   }

   public void detachViewHolder(View child) {
      ItemViewHolder holder = RecyclerView.getChildViewHolderInt(child);
      if (holder != null) {
         // Applies the accessibility state deferred for this holder, then resets the pending value
         // to 0 so a later detach does not apply it again.
         this.recyclerView.setChildImportantForAccessibilityInternal(holder, holder.pendingAccessibilityState);
         holder.pendingAccessibilityState = 0;
      }

   }

   public void removeChildAt(int index) {
      View child = this.recyclerView.getChildAt(index);
      if (child != null) {
         RecyclerView.getChildViewHolderInt(child);
         // Stops any running animation before the view at this index is removed.
         child.clearAnimation();
      }

      this.recyclerView.removeViewAt(index);
   }
}

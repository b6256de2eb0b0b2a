/*
 * Keeps view holder positions in step with adapter changes and forwards update commands to
 * recyclerView.k. Each offset method walks the attached children listed by recyclerView.e, then
 * the holders in recyclerView.b.cachedViews, and only after both loops sets flags on the
 * RecyclerView (F after insert or move, G after remove). Children whose RecyclerView.C lookup
 * gives no holder are skipped.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Applies adapter update operations to the view holders of a {@link RecyclerView}.
 */
public final class AdapterUpdateHelper {

  final RecyclerView recyclerView;

  public AdapterUpdateHelper(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * Routes by command code: 1 to onItemsAdded, 2 to onItemsRemoved, 4 to onItemsUpdated, 8 to
   * onItemsMoved. Any other code matches no case, so nothing is called.
   */
  final void dispatchUpdate(AdapterUpdate updateOp) {
    switch (updateOp.command) {
      case 1:
        recyclerView.k.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
        break;
      case 2:
        recyclerView.k.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
        break;
      case 4:
        recyclerView.k.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
        break;
      case 8:
        recyclerView.k.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
        break;
    }
  }

  /**
   * Returns the valid holder bound to the given position, preferring a visible one; returns null
   * if none is found or the found one is hidden.
   */
  public ItemViewHolder findViewHolderForPosition(int position) {
    // Holds a matching holder whose view is hidden, as a fallback while the loop keeps looking for
    // a visible match; a visible match is returned at once.
    ItemViewHolder insert = null;
    final int childCount = recyclerView.e.unfilteredChildCount();
    for (int i = 0; i < childCount; i++) {
      ItemViewHolder holder = RecyclerView.C(recyclerView.e.unfilteredChildAt(i));
      if (holder != null && !holder.isInvalid() && holder.position == position) {
        if (recyclerView.e.isHidden(holder.itemView)) {
          insert = holder;
        } else {
          return holder;
        }
      }
    }
    return (insert == null) ? null :
            recyclerView.e.isHidden(insert.itemView) ? null : insert;
  }

  public final void offsetPositionsForInsert(int positionStart, int itemCount) {
    final int childCount = recyclerView.e.unfilteredChildCount();
    for (int i = 0; i < childCount; i++) {
      final ItemViewHolder holder = RecyclerView.C(recyclerView.e.unfilteredChildAt(i));
      // Shifts each attached, non-ignored holder at or after positionStart by itemCount. Inserting
      // 3 items at 5 moves a holder at 7 to 10 and leaves one at 4 alone.
      if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
        holder.offsetPosition(itemCount, false);
        recyclerView.E.structureChanged = true;
      }
    }
    final int cachedSize = recyclerView.b.cachedViews.size();
    for (int i = 0; i < cachedSize; i++) {
      final ItemViewHolder holder = recyclerView.b.cachedViews.get(i);
      // Cached holders get the same shift without the shouldIgnore check and without setting
      // structureChanged.
      if (holder != null && holder.position >= positionStart) {
        holder.offsetPosition(itemCount, false);
      }
    }
    recyclerView.requestLayout();
    recyclerView.F = true;
  }

  public final void offsetPositionsForMove(int from, int to) {
    final int childCount = recyclerView.e.unfilteredChildCount();
    final int start, end, inBetweenOffset;
    // Only one item moves, and every position strictly between the ends shifts one step to fill
    // the gap. Moving 2 to 5: the holder at 2 gets +3, and those at 3, 4, 5 get -1 and land on 2,
    // 3, 4. Moving 5 to 2: the holder at 5 gets -3, and those at 2, 3, 4 get +1.
    if (from < to) {
      start = from;
      end = to;
      inBetweenOffset = -1;
    } else {
      start = to;
      end = from;
      inBetweenOffset = 1;
    }
    for (int i = 0; i < childCount; i++) {
      final ItemViewHolder holder = RecyclerView.C(recyclerView.e.unfilteredChildAt(i));
      if (holder == null) {
        continue;
      }
      final int position = holder.position;
      // The range is inclusive at both ends; unlike insert, ignored holders are not excluded.
      if (position >= start && position <= end) {
        if (position == from) {
          holder.offsetPosition(to - from, false);
        } else {
          holder.offsetPosition(inBetweenOffset, false);
        }
        recyclerView.E.structureChanged = true;
      }
    }
    final int cachedSize = recyclerView.b.cachedViews.size();
    for (int i = 0; i < cachedSize; i++) {
      final ItemViewHolder holder = recyclerView.b.cachedViews.get(i);
      if (holder == null) {
        continue;
      }
      final int position = holder.position;
      if (position >= start && position <= end) {
        if (position == from) {
          holder.offsetPosition(to - from, false);
        } else {
          holder.offsetPosition(inBetweenOffset, false);
        }
      }
    }
    recyclerView.requestLayout();
    recyclerView.F = true;
  }

  public final void onItemRangeInserted(int positionStart, int itemCount) {
    recyclerView.M(positionStart, itemCount, true);
    recyclerView.F = true;
    recyclerView.E.deletedInvisibleItemCount += itemCount;
  }

  public final void offsetPositionsForRemove(int positionStart, int itemCount) {
    final int childCount = recyclerView.e.unfilteredChildCount();
    // positionEnd is exclusive: removing 2 items at 4 covers positions 4 and 5 only.
    final int positionEnd = positionStart + itemCount;
    for (int i = 0; i < childCount; i++) {
      final View child = recyclerView.e.unfilteredChildAt(i);
      final ItemViewHolder holder = RecyclerView.C(child);
      if (holder != null && !holder.shouldIgnore()) {
        final int pos = holder.position;
        // Holders in range are flagged with 2, lose their payload and get insetsDirty set; no
        // position is shifted here, and holders outside the range are untouched.
        if (pos >= positionStart && pos < positionEnd) {
          holder.addFlags(2);
          holder.clearPayload();
          ((RecyclerLayoutParams) child.getLayoutParams()).insetsDirty = true;
        }
      }
    }
    // Cached holders in the range are flagged and recycled.
    for (int i = recyclerView.b.cachedViews.size() - 1; i >= 0; i--) {
      // The loop runs from the end, so if recycleCachedViewAt(i) shortens the list, the entries
      // not yet visited keep their indices.
      final ItemViewHolder holder = recyclerView.b.cachedViews.get(i);
      if (holder != null) {
        final int pos = holder.position;
        if (pos >= positionStart && pos < positionEnd) {
          holder.addFlags(2);
          recyclerView.b.recycleCachedViewAt(i);
        }
      }
    }
    recyclerView.G = true;
  }
}

package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import java.util.List;

/**
 * Tells an adapter how its list changed: items that the equivalence holds the same are kept (and
 * rebound when they no longer equal), the others removed, inserted or moved.
 */
public class ListDiffer<T> {
  public void dispatch(
      List<T> oldItems, List<T> newItems, kaf<? super T> equivalence, RecyclerView.Adapter<?> adapter) {
    DiffUtil.calculateDiff(
            new DiffUtil.Callback() {
              @Override
              public int getOldListSize() {
                return oldItems.size();
              }

              @Override
              public int getNewListSize() {
                return newItems.size();
              }

              @Override
              public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return equivalence.equivalent(oldItems.get(oldPosition), newItems.get(newPosition));
              }

              @Override
              public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
              }
            })
        .dispatchUpdatesTo(adapter);
  }
}

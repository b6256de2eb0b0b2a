/*
 * Relays adapter data-set events to a SpinnerHolder: a change triggers refresh only while the
 * holder reports a pending state, and invalidation always clears it.
 */
package unnamed;

import android.database.DataSetObserver;

/*package*/ final class AdapterDataObserver extends DataSetObserver {
   final SpinnerHolder adapter;

   public AdapterDataObserver(SpinnerHolder adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void onChanged() {
      if (this.adapter.isPending()) {
         this.adapter.refresh();
      }
   }

   @Override
   public final void onInvalidated() {
      this.adapter.clear();
   }
}

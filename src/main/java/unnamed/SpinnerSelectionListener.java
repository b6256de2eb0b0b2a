/*
 * Clears the pending flag on the holder's current state when a spinner item is picked; a cleared
 * selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   final SpinnerHolder holder;

   public SpinnerSelectionListener(SpinnerHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // -1 is AdapterView.INVALID_POSITION, meaning no real item was picked, so the state is left
      // unchanged.
      if(position != -1) {
         State state = this.holder.state;
         if(state != null) {
            state.pending = false;
         }
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}

/*
 * A Transformer2 that takes a RecyclerView and yields UnitValue2.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface RecyclerViewBinder 
            extends Transformer2<RecyclerView, UnitValue2> {
}

/*
 * Callback that receives a finished trace's record and its tags keyed by int.
 */
package unnamed;

import android.util.SparseArray;

public interface TraceObserver {
    void onTraceComplete(TraceRecord trace, SparseArray<Tag> tags);
}

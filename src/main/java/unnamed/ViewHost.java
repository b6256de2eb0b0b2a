/*
 * Gives access to a Context and a request to redo layout.
 */
package unnamed;

import android.content.Context;

public interface ViewHost {
    void invalidateLayout();

    Context getContext();
}

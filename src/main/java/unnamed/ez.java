package unnamed;

import android.view.View;

/**
 * Finds views in a fragment's container: whether it has a view, and the view with an id.
 */
abstract class ez {
    public abstract View a(int id);

    public abstract boolean aW();
}

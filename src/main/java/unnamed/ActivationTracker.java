/*
 * setActive adds or removes an id in items, calling onActivated when the set turns non-empty and
 * onDeactivated when removing its last id empties it.
 */
package unnamed;

import java.util.HashSet;

public abstract class ActivationTracker<T> {
    public final HashSet<T> items = new HashSet<>();

    public abstract void onActivated();
    public abstract void onDeactivated();

    public final void setActive(T id, boolean active) {
        int size = items.size();
        if (active) {
            items.add(id);
            if (size == 0) {
                onActivated();
            }
        } else if (items.remove(id)) {
            if (size == 1) {
                onDeactivated();
            }
        }
    }
}

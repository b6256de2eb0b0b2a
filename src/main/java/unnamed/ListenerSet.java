/*
 * Holds the mutable HashSet of VoidAction listeners that ListenerSetCleaner runs.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerSet {
    public final Set<VoidAction> listeners;
    
    public ListenerSet() {
        listeners = new HashSet<VoidAction>();
    }
}

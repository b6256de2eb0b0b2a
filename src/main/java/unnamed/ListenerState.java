/*
 * Holds the entry list passed in, running and shutdown flags, and a count starting at 0, all read
 * and set directly by callers.
 */
package unnamed;

import java.util.List;

public final class ListenerState {
    public boolean running;
    public boolean shutdown;
    public final List<ListenerEntry> entries;
    public int count = 0;
    public ListenerState(List<ListenerEntry> list) {
        this.entries=list;
    }
}

/*
 * Holds the caller's list as given, without copying it.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public final List items;
    
    public ItemList(List items) {
        this.items = items;
    }
}

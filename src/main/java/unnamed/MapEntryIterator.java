/*
 * Iterates a linked tree map's entries, returning each node as a Map.Entry.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends LinkedTreeMapIterator<Map.Entry> {

   public MapEntryIterator(EntrySet entrySet) {
      super(entrySet.map);
   }

   @Override
   public final Map.Entry next() {
      return this.nextNode();
   }
}

/*
 * Tests AvlTreeMap's views. Despite natural ordering, keys and entries come back in the order they
 * were put. Removal through the key iterator reaches the map. Iterators fail fast once the map
 * changes outside them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public final class AvlTreeMapTest {

  @Test
  public void keysAndEntriesComeInInsertionOrderAndRemoveThroughTheIterator() {
    AvlTreeMap<String, Integer> map = new AvlTreeMap<>(AvlTreeMap.NATURAL_ORDER);
    map.put("b", 1);
    map.put("a", 2);
    map.put("c", 3);
    // The order b, a, c is the put order, not the sorted a, b, c.
    assertEquals(List.of("b", "a", "c"), new ArrayList<>(map.keySet()));

    Iterator<String> keys = map.keySet().iterator();
    keys.next();
    keys.remove();
    assertFalse(map.containsKey("b"));
    List<Object> entries = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : map.entrySet()) {
      entries.add(entry.getKey() + "=" + entry.getValue());
    }
    assertEquals(List.of("a=2", "c=3"), entries);
  }

  @Test
  public void iteratorFailsOnceTheMapChangesBesideIt() {
    AvlTreeMap<String, Integer> map = new AvlTreeMap<>(AvlTreeMap.NATURAL_ORDER);
    map.put("a", 1);
    map.put("b", 2);
    Iterator<String> keys = map.keySet().iterator();
    keys.next();
    // A put after next makes the iterator stale even though it still has keys left.
    map.put("c", 3);
    try {
      keys.next();
      fail();
    } catch (ConcurrentModificationException expected) {
    }
    try {
      // remove before any next has no current key to remove, hence IllegalStateException.
      map.keySet().iterator().remove();
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}

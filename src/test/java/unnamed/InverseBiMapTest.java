/*
 * Tests InverseBiMap as a live view over an ArrayBiMap, where reads and writes go both ways, and
 * removal through ArrayBiMap's key iterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public final class InverseBiMapTest {

  @Test
  public void inverseReadsAndWritesTheSameEntries() {
    ArrayBiMap<String, Integer> map = new ArrayBiMap<>(2);
    map.put("a", 1);
    map.put("b", 2);
    map.put("c", 3);
    InverseBiMap<String, Integer> inverse = new InverseBiMap<>(map);

    assertEquals("b", inverse.get(2));
    // Putting value 1 under key "z" through the inverse replaces key "a" and returns it, and the
    // underlying map sees the change.
    assertEquals("a", inverse.put(1, "z"));
    assertEquals(Integer.valueOf(1), map.get("z"));
    assertNull(map.get("a"));
    assertEquals("z", inverse.remove(1));
    // Removal through the inverse drops the entry from the map, and the remaining keys keep their
    // insertion order.
    assertEquals(Arrays.asList("b", "c"), new ArrayList<>(map.keySet()));
    assertEquals(Arrays.asList(2, 3), new ArrayList<>(inverse.keySet()));
    // Values must be unique: putting 2 under a new key while "b" holds it throws.
    assertThrows(IllegalArgumentException.class, () -> map.put("d", 2));
  }

  @Test
  public void iteratorRemoveKeepsInsertionOrder() {
    ArrayBiMap<String, Integer> map = new ArrayBiMap<>();
    for (String key : new String[] {"a", "b", "c", "d"}) {
      // Each value is the letter's distance from 'a', so a=0, b=1, c=2, d=3.
      map.put(key, key.charAt(0) - 'a');
    }
    Iterator<?> keys = map.keySet().iterator();
    keys.next();
    keys.remove();
    assertEquals("b", keys.next());
    // Moves to "c" (value 2) and removes it, which also drops value 2 from the map.
    keys.next();
    keys.remove();

    assertEquals(Arrays.asList("b", "d"), new ArrayList<>(map.keySet()));
    assertFalse(map.containsValue(2));
    assertEquals(Integer.valueOf(3), map.get("d"));
    assertEquals("d", new InverseBiMap<>(map).get(3));
  }
}

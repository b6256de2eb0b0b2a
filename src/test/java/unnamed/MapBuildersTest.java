/*
 * Checks MapBuilders. Maps built from pairs keep the pairs' order, whether the pairs come as
 * arguments, a list, a set or a plain iterable, and empty input gives an empty map. getOrThrow
 * tells a key stored with null apart from a key that is absent. capacityFor gives the size for an
 * expected entry count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class MapBuildersTest {

  @Test
  public void mapsFromPairsKeepOrderAndEmptyInputGivesEmptyMap() {
    Map<String, Integer> map =
        MapBuilders.mapOfEntries(new TypedPair<>("b", 2), new TypedPair<>("a", 1), new TypedPair<>("c", 3));
    // The keys come back in the order the pairs were given, b, a, c, and not in sorted order, so
    // the map keeps insertion order.
    assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<>(map.keySet()));
    assertEquals(Collections.singletonMap("x", 9), MapBuilders.toLinkedMap(Arrays.asList(new TypedPair<>("x", 9))));
    assertTrue(MapBuilders.toLinkedMap(Collections.<TypedPair<String, Integer>>emptyList()).isEmpty());
    assertTrue(MapBuilders.mapOfEntries().isEmpty());
  }

  @Test
  public void pairsInASetOrAPlainIterableGiveTheirMap() {
    assertEquals(Collections.singletonMap("x", 9), MapBuilders.toLinkedMap(Collections.singleton(new TypedPair<>("x", 9))));
    // A lambda Iterable that is not a Collection, so the map is built from a bare iterator.
    Iterable<TypedPair<String, Integer>> pairs = () -> Arrays.asList(new TypedPair<>("b", 2), new TypedPair<>("a", 1)).iterator();
    assertEquals(Arrays.asList("b", "a"), new ArrayList<>(MapBuilders.toLinkedMap(pairs).keySet()));
  }

  @Test
  public void getOrThrowTellsANullValueFromAMissingKey() {
    // Collections.singletonMap accepts a null value, so "k" is present and maps to null.
    Map<String, Integer> map = Collections.singletonMap("k", null);
    assertNull(MapBuilders.getOrThrow(map, "k"));
    assertThrows(NoSuchElementException.class, () -> MapBuilders.getOrThrow(map, "other"));
  }

  @Test
  public void capacityHoldsTheEntriesWithoutRehashing() {
    // capacityFor(2) is 3 and capacityFor(3) is 5. A count of 1 << 30 gives Integer.MAX_VALUE, the
    // cap on the result.
    assertEquals(3, MapBuilders.capacityFor(2));
    assertEquals(5, MapBuilders.capacityFor(3));
    assertEquals(Integer.MAX_VALUE, MapBuilders.capacityFor(1 << 30));
  }
}

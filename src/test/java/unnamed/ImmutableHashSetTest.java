/*
 * Checks ImmutableHashSet built from varargs and RegularImmutableMap built from an alternating
 * key/value array. The set keeps the first occurrence of each element in order and equals and
 * hashes like any Set. A set of one distinct element becomes a SingletonSet, and a null element is
 * refused with its index. The map answers lookups and equality like a HashMap and refuses a
 * repeated key, naming both entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class ImmutableHashSetTest {

  @Test
  public void setDropsDuplicatesKeepsFirstSeenOrderAndRejectsNull() {
    // Eight arguments with repeats reduce to five elements, each kept where it first appeared.
    ImmutableHashSet<String> set = ImmutableHashSet.of("a", "b", "a", "c", "b", "d", "e", "a");
    assertEquals(Arrays.asList("a", "b", "c", "d", "e"), set.asList());
    // Equality and hash code ignore order, so a HashSet of the same elements in any order matches.
    assertEquals(new HashSet<>(Arrays.asList("e", "d", "c", "b", "a")), set);
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d", "e")).hashCode(), set.hashCode());
    assertTrue(set.contains("d"));
    assertFalse(set.contains("z"));
    assertEquals(Arrays.asList("b", "c"), set.asList().subList(1, 3));

    // Six copies of one value collapse to a single element, and the result is a SingletonSet.
    ImmutableHashSet<String> same = ImmutableHashSet.of("x", "x", "x", "x", "x", "x");
    assertEquals(1, same.size());
    assertTrue(same instanceof SingletonSet);
    assertEquals(Arrays.asList("x"), same.asList());
    try {
      // The third argument is null, so the NullPointerException names index 2.
      ImmutableHashSet.of("a", "b", null, "c", "d", "e");
      fail();
    } catch (NullPointerException expected) {
      assertEquals("at index 2", expected.getMessage());
    }
  }

  @Test
  public void mapFindsEachKeyAndRejectsARepeatedOne() {
    // Three entries given as key, value, key, value pairs.
    RegularImmutableMap<String, Integer> map =
        RegularImmutableMap.create(3, new Object[] {"one", 1, "two", 2, "three", 3});
    assertEquals(Integer.valueOf(2), map.get("two"));
    assertNull(map.get("four"));
    assertTrue(map.containsValue(3));
    assertEquals(new HashSet<>(Arrays.asList("one", "two", "three")), map.keySet());
    Map<String, Integer> expected = new HashMap<>();
    expected.put("one", 1);
    expected.put("two", 2);
    expected.put("three", 3);
    assertEquals(expected.entrySet(), map.entrySet());
    // Equality holds in both directions against an ordinary HashMap.
    assertEquals(map, expected);
    try {
      // The second "k" collides with the first, and the message names the new entry before the
      // earlier one.
      RegularImmutableMap.create(2, new Object[] {"k", 1, "k", 2});
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Multiple entries with same key: k=2 and k=1", e.getMessage());
    }
  }
}

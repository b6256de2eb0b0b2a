/*
 * Checks that ModalSelectorModule puts components in the order their OrderingKeys require and
 * rejects keys that depend on each other. The entries helper pairs each key with a provider that
 * builds a Named component, and groupProvidersByKey groups those pairs by key. The order helper
 * then runs provideOrderedComponents with an empty second map and a ComponentOrdering seeded with
 * a Random, and reads the names back in the order returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.SimpleArrayMap;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import org.junit.Test;

public final class ModalSelectorModuleTest {

  private static final class Named implements OrderedComponent {
    final String name;

    Named(String name) {
      this.name = name;
    }
  }

  /**
   * Takes alternating key and name arguments, so an odd count runs off the end at the name lookup;
   * a HashSet keeps no insertion order, so any order in the result must come from the keys.
   */
  private static Set<SimpleImmutableEntry<OrderingKey, InstanceProvider<? extends OrderedComponent>>> entries(
      Object... keysAndNames) {
    Set<SimpleImmutableEntry<OrderingKey, InstanceProvider<? extends OrderedComponent>>> entries = new HashSet<>();
    for (int i = 0; i < keysAndNames.length; i += 2) {
      // Copied into a local because the lambda may only capture an effectively final variable, and
      // the loop index is not one.
      String name = (String) keysAndNames[i + 1];
      entries.add(new SimpleImmutableEntry<>((OrderingKey) keysAndNames[i], () -> new Named(name)));
    }
    return entries;
  }

  private static List<String> order(Map<OrderingKey, Set<InstanceProvider<? extends OrderedComponent>>> providers, long seed) {
    List<String> names = new ArrayList<>();
    for (OrderedComponent component : ModalSelectorModule.provideOrderedComponents(
        providers, new SimpleArrayMap<>(), new ComponentOrdering(new Random(seed)))) {
      // The cast holds because every provider made by entries builds a Named.
      names.add(((Named) component).name);
    }
    return names;
  }

  @Test
  public void componentsComeAfterWhatTheirKeysDependOnEvenThroughKeysNotAsked() {
    OrderingKey first = new OrderingKey(Collections.emptyList(), Collections.emptyList());
    // This key is never given a provider, yet the expected order still needs last to come after
    // first through it.
    OrderingKey unasked = new OrderingKey(Arrays.asList(first), Collections.emptyList());
    OrderingKey last = new OrderingKey(Arrays.asList(unasked), Collections.emptyList());
    // The second list names keys this one must come before, so it lands ahead of first.
    OrderingKey beforeFirst = new OrderingKey(Collections.emptyList(), Arrays.asList(first));
    Map<OrderingKey, Set<InstanceProvider<? extends OrderedComponent>>> providers =
        ModalSelectorModule.groupProvidersByKey(entries(last, "last", first, "first", beforeFirst, "beforeFirst"));

    // The constraints form one chain with no ties, so every seed of the Random must give the same
    // order.
    for (long seed = 0; seed < 8; seed++) {
      assertEquals(Arrays.asList("beforeFirst", "first", "last"), order(providers, seed));
    }
  }

  @Test
  public void keysThatDependOnEachOtherAreACycle() {
    List<OrderingKey> ofA = new ArrayList<>();
    List<OrderingKey> ofB = new ArrayList<>();
    OrderingKey a = new OrderingKey(ofA, Collections.emptyList());
    OrderingKey b = new OrderingKey(ofB, Collections.emptyList());
    // Filled only after both keys exist, since each key needs the other in its list.
    ofA.add(b);
    ofB.add(a);

    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> order(ModalSelectorModule.groupProvidersByKey(entries(a, "a", b, "b")), 0));
    // The message is passed as the assertion text so a failure shows what was actually thrown.
    assertTrue(e.getMessage(), e.getMessage().startsWith("Cycle: "));
  }
}

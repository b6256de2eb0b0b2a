/*
 * Checks that ObserverRegistry2 keys each entity by the id of its TypeInstanceId, so that
 * unregistering one entity leaves the other in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public final class ObserverRegistry2Test {

  @Test
  public void keepsEachEntityUnderTheNumberOfItsLogId() {
    TrackedEntity<?> first = entity(TypeInstanceId.create("Channel", null));
    // The same type name with a different second argument is expected to produce a distinct id and
    // its own map entry.
    TrackedEntity<?> second = entity(TypeInstanceId.create("Channel", "io"));
    Map<Long, TrackedEntity<?>> registry = new HashMap<>();

    ObserverRegistry2.register(registry, first);
    ObserverRegistry2.register(registry, second);
    ObserverRegistry2.unregister(registry, first);

    assertEquals(1, registry.size());
    assertSame(second, registry.get(second.typeInstanceId().id));
  }

  private static TrackedEntity<?> entity(TypeInstanceId id) {
    // TrackedEntity is given as a lambda that returns the fixed id.
    return () -> id;
  }
}

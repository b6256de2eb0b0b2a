package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;

public final class ListenerSubscriptionTest {

  @SuppressWarnings("unchecked")
  @Test
  public void endingASubscriptionRemovesOnlyItsListener() {
    ListenerRegistry registry = new ListenerRegistry();
    RunningStats first = new RunningStats();
    RunningStats second = new RunningStats();
    ((Set<Object>) (Set<?>) registry.listeners).add(first);
    ((Set<Object>) (Set<?>) registry.listeners).add(second);

    new ListenerSubscription(registry, first).run();
    assertEquals(1, registry.listeners.size());
    assertTrue(registry.listeners.contains(second));

    new ObserverDisposable(registry, second).run();
    assertTrue(registry.listeners.isEmpty());
  }
}

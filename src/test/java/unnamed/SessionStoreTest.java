/*
 * Tests that SessionStore keeps one value per value type. merge combines an incoming value with
 * the stored one through the given function, and get and remove act on a single class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public final class SessionStoreTest {

  @Test
  public void storeKeepsTheLatestValueOfEachType() {
    SessionStore store = new SessionStore(Registry.instance);
    // A store that has had nothing merged into it gives null here.
    assertNull(store.getBytes().toObservable().get());

    // Each function returns the added value, so the second String merge replaces "first".
    store.merge("first", (BinaryFunction<String, String, String>) (old, added) -> added);
    store.merge("second", (BinaryFunction<String, String, String>) (old, added) -> added);
    store.merge(7, (BinaryFunction<Integer, Integer, Integer>) (old, added) -> added);

    assertEquals("second", store.get(String.class).toObservable().get());
    store.remove(String.class);
    assertNull(store.get(String.class).toObservable().get());
    // Removing the String entry leaves the Integer entry in place.
    assertEquals(Integer.valueOf(7), store.get(Integer.class).toObservable().get());
  }
}

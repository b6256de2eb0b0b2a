/*
 * Checks that SortedPayloadCollection orders payloads by UUID with UUIDHelper.TRAILING_UUID placed
 * last, sorts a copy so the caller's array keeps its order, and from withName returns itself for
 * an unchanged name but a new collection for a different one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortedPayloadCollectionTest {

  @Test
  public void sortsByUuidWithTheNilUuidLastAndKeepsItselfForAnEqualName() {
    Payload common = new Payload(UUIDHelper.TRAILING_UUID);
    // Low and high differ only in their most significant half, 1 against 9, so low sorts before
    // high.
    Payload high = new Payload(new UUID(9L, 0L));
    Payload low = new Payload(new UUID(1L, 0L));
    Payload[] given = {common, high, low};

    SortedPayloadCollection collection = new SortedPayloadCollection("cenc", true, given);

    assertArrayEquals(new Payload[] {low, high, common}, collection.items);
    // The caller's array is untouched when cloned.
    assertArrayEquals(new Payload[] {common, high, low}, given);
    assertSame(collection, collection.withName("cenc"));
    assertNotSame(collection, collection.withName("cbcs"));
  }
}

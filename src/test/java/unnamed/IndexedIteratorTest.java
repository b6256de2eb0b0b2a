/*
 * Drives IndexedMappingSequence's iterator by hand over a three-item Kotlin sequence, checking
 * that the mapping function gets each item together with its zero-based position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public final class IndexedIteratorTest {

  @Test
  public void handsEachItemWithItsIndex() {
    // The index is the first argument and the item the second, so "b" at position 1 becomes "1:b".
    BinaryFunction<Integer, String, String> numbered = (index, item) -> index + ":" + item;
    Iterator<?> iterator = new IndexedMappingSequence(SequencesKt.sequenceOf("a", "b", "c"), numbered).iterator();
    List<Object> items = new ArrayList<>();
    while (iterator.hasNext()) {
      items.add(iterator.next());
    }
    assertEquals(List.of("0:a", "1:b", "2:c"), items);
  }
}

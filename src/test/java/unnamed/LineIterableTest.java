/*
 * Checks LineIterable over a fixed source of three lines. With a mapping function it yields each
 * mapped line in source order. With a predicate it yields only the accepted lines, then reports no
 * next line and throws NoSuchElementException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public final class LineIterableTest {

  /**
   * The empty middle line is the one the filter drops; trimming keeps it as an empty string.
   */
  private static final Traversable LINES = () -> Arrays.asList("  a", "", " b").iterator();

  private static List<Object> drain(Iterator iterator) {
    List<Object> out = new ArrayList<>();
    while (iterator.hasNext()) {
      out.add(iterator.next());
    }
    return out;
  }

  @Test
  public void mapsEachLineInOrder() {
    LineIterable trimmed = new LineIterable(LINES, line -> ((String) line).trim());
    assertEquals(Arrays.asList("a", "", "b"), drain(trimmed.iterator()));
  }

  @Test(expected = NoSuchElementException.class)
  public void filterKeepsAcceptedLinesThenRunsOut() {
    Iterator nonBlank = new LineIterable(LINES, line -> !((String) line).isEmpty(), null).iterator();
    assertEquals(Arrays.asList("  a", " b"), drain(nonBlank));
    assertFalse(nonBlank.hasNext());
    nonBlank.next();
  }
}

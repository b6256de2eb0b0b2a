/*
 * Feeds small JSON snippets to the BitSet, Character, Byte and AtomicIntegerArray adapters,
 * checking which forms they accept and which make them throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.util.BitSet;
import org.junit.Test;

public final class JsonValueAdaptersTest {

  private static JsonReader reader(String json) {
    return new JsonReader(new StringReader(json));
  }

  @Test
  public void bitSetReadsNumbersBooleansAndNumericText() {
    // Array position i sets bit i when its element is a nonzero number, true, or numeric text: 1
    // sets bit 0, 0 leaves bit 1 clear, and 5 sets bit 4.
    BitSet bits = (BitSet) new BitSetTypeAdapter().read(reader("[1, 0, true, \"1\", 5]"));
    BitSet expected = new BitSet();
    expected.set(0);
    expected.set(2);
    expected.set(3);
    expected.set(4);
    assertEquals(expected, bits);
  }

  @Test
  public void wrongFormsAreSyntaxErrors() {
    // Text must be numeric, so "true" as a string is rejected even though the boolean true is
    // accepted.
    assertThrows(JsonSyntaxException.class, () -> new BitSetTypeAdapter().read(reader("[\"true\"]")));
    // A character must be exactly one char long.
    assertThrows(JsonSyntaxException.class, () -> new CharacterTypeAdapter().read(reader("\"ab\"")));
    // Byte rejects a fractional number.
    assertThrows(JsonSyntaxException.class, () -> new ByteTypeAdapter().read(reader("1.5")));
    assertThrows(JsonParseException.class, () -> new AtomicIntegerArrayAdapter().read(reader("[1, \"x\"]")));
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

public final class DoubleTypeAdapterTest {

  @Test
  public void readsNumbersAndRefusesToWriteNonFiniteOnes() {
    assertEquals(1.5, new DoubleTypeAdapter().read(new JsonReader(new StringReader("1.5"))));
    assertThrows(
        IllegalArgumentException.class,
        () -> new DoubleTypeAdapter().write(new JsonWriter(new StringWriter()), Double.NaN));
    assertThrows(
        IllegalArgumentException.class,
        () ->
            new DoubleTypeAdapter()
                .write(new JsonWriter(new StringWriter()), Double.POSITIVE_INFINITY));
  }
}

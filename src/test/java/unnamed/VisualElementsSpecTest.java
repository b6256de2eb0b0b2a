package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class VisualElementsSpecTest {

  @Test
  public void createMarksTheIdAsSetAndRefusesZero() {
    kqf identifier = (kqf) VisualElementsSpec.create(7).builder.k();

    assertEquals(7, identifier.c);
    assertEquals(8, identifier.a & 8);
    assertThrows(IllegalArgumentException.class, () -> VisualElementsSpec.create(0));
  }
}

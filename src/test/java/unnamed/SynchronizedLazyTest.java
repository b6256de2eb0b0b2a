/*
 * Checks that SynchronizedLazy runs its initializer on the first get only, keeps the value, and
 * then clears its initializer field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public final class SynchronizedLazyTest {

  @Test
  public void initializerRunsOnceAndIsThenReleased() {
    // An array counter lets the anonymous class count its calls.
    int[] calls = {0};
    SynchronizedLazy<String> lazy =
        new SynchronizedLazy<>(
            new Function0<String>() {
              @Override
              public String invoke() {
                calls[0]++;
                return "value";
              }
            });

    // Before the first get, toString reports that the value is not initialized.
    assertEquals("Lazy value not initialized yet.", lazy.toString());
    assertEquals("value", lazy.get());
    assertEquals("value", lazy.get());
    assertEquals(1, calls[0]);
    assertNull(lazy.initializer);
  }
}

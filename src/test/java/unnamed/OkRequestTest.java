/*
 * Checks that binding a null body argument through ArrayElementWriter fails with an
 * IllegalArgumentException carrying the exact message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class OkRequestTest {

  @Test
  public void aNullBodyIsRefused() {
    RequestBuilder builder = new RequestBuilder();
    IllegalArgumentException error =
        assertThrows(
            IllegalArgumentException.class,
            () -> new ArrayElementWriter(new RequestBodyConverter<>()).bind(builder, new Object[] {null}));
    assertEquals("Body parameter value must not be null.", error.getMessage());
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public final class FormUrlEncodedBodyTest {

  @Test
  public void measuresItsPairsAsTakenAndNamesTheFormContentType() {
    List<String> names = new ArrayList<>(Arrays.asList("a", "b"));
    FormUrlEncodedBody body = new FormUrlEncodedBody(names, Arrays.asList("1", "22"));
    names.add("c");

    assertEquals(8L, body.elapsedNanos());
    ContentType type = body.getDelegate();
    assertEquals("application", type.type);
    assertEquals("x-www-form-urlencoded", type.subtype);
    assertNull(type.charset);
  }
}

/*
 * Tests JsonMapper as built by FactoryRegistryBuilder: writing an array through a registered
 * element adapter, later registrations taking precedence, null output for an anonymous class, and
 * an exception for an unregistered type. The default locale is fixed to US around each test
 * because the date adapter's text depends on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public final class JsonMapperTest {
  private Locale previous;

  @Before
  public void fixLocale() {
    // The default locale is JVM-wide, so it is saved here for restoreLocale; otherwise the change
    // would leak into other tests.
    previous = Locale.getDefault();
    Locale.setDefault(Locale.US);
  }

  @After
  public void restoreLocale() {
    Locale.setDefault(previous);
  }

  /**
   * Serializes value as the given type into a string, through a JsonWriter over a StringWriter.
   */
  private static String toJson(JsonMapper mapper, Object value, Class<?> type) throws IOException {
    StringWriter out = new StringWriter();
    mapper.toJson(value, type, JsonMapper.newJsonWriter(out));
    return out.toString();
  }

  @Test
  public void writesAnArrayThroughTheRegisteredElementAdapter() throws IOException {
    FactoryRegistryBuilder builder = new FactoryRegistryBuilder();
    builder.registerFactory(SqlDateTypeAdapter.FACTORY);
    JsonMapper mapper = builder.create();

    java.sql.Date[] dates = {java.sql.Date.valueOf("2020-01-02"), java.sql.Date.valueOf("2021-12-31")};
    // Each element is written by SqlDateTypeAdapter as US month-day-year text.
    assertEquals("[\"Jan 2, 2020\",\"Dec 31, 2021\"]", toJson(mapper, dates, java.sql.Date[].class));
  }

  @Test
  public void laterFactoriesWinExcludedTypesWriteNullAndUnknownTypesThrow() throws IOException {
    FactoryRegistryBuilder builder = new FactoryRegistryBuilder();
    builder.registerFactory(SqlDateTypeAdapter.FACTORY);
    builder.registerInstanceCreator(java.sql.Date.class, new TypeAdapter<java.sql.Date>() {
      @Override
      public java.sql.Date read(JsonReader reader) {
        return null;
      }

      @Override
      public void write(JsonWriter writer, java.sql.Date value) {
        // Writes epoch milliseconds, so one day after the epoch becomes 86400000.
        writer.value(value.getTime());
      }
    });
    JsonMapper mapper = builder.create();
    java.sql.Date date = new java.sql.Date(86_400_000L);
    // The adapter registered later wins over SqlDateTypeAdapter's factory, so the output is the
    // number rather than text.
    assertEquals("86400000", toJson(mapper, date, java.sql.Date.class));

    Object anonymous = new Object() {};
    // An anonymous class is excluded and written as null instead of failing.
    assertEquals("null", toJson(mapper, anonymous, anonymous.getClass()));

    // String has no registered adapter here, so the mapper throws instead of falling back.
    assertThrows(IllegalArgumentException.class, () -> toJson(mapper, "text", String.class));
  }
}

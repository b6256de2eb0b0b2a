/*
 * Checks that an OptionsBuilder seeded from existing Options copies their values and replaces only
 * the keys that are set again. It leaves the source Options unchanged. Options compare equal by
 * their values, and an empty builder gives the shared EMPTY instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public final class OptionsTest {

  @Test
  public void builderKeepsTheBaseValuesAndReplacesTheOnesSet() {
    Map<String, ?> balancing = Collections.singletonMap("policy", "pick_first");
    Options base =
        Options.builder()
            .set(ServiceConfigSupport.LOAD_BALANCING_CONFIG_KEY, balancing)
            .set(AddressGroup.AUTHORITY_OVERRIDE_ATTR, "a.example")
            .build();

    // Only the authority override is replaced; the balancing config is carried over from base.
    Options changed =
        new OptionsBuilder(base).set(AddressGroup.AUTHORITY_OVERRIDE_ATTR, "b.example").build();

    // The test expects the carried-over map to be the same object, not a copy.
    assertSame(balancing, changed.values.get(ServiceConfigSupport.LOAD_BALANCING_CONFIG_KEY));
    assertEquals("b.example", changed.values.get(AddressGroup.AUTHORITY_OVERRIDE_ATTR));
    assertEquals("a.example", base.values.get(AddressGroup.AUTHORITY_OVERRIDE_ATTR));
    assertNotEquals(base, changed);
    // Setting the old authority back yields Options equal to base.
    assertEquals(base, new OptionsBuilder(changed).set(AddressGroup.AUTHORITY_OVERRIDE_ATTR, "a.example").build());
    assertSame(Options.EMPTY, Options.builder().build());
  }
}

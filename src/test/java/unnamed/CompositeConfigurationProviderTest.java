/*
 * Checks that CompositeConfigurationProvider serves a config key only as its declared type. A long
 * key read with getLong yields its value. Read with getBoolean, the same key fails with an
 * IllegalArgumentException naming both types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeConfigurationProviderTest {
  @Test
  public void aKeyIsReadAsItsOwnKindAndAnyOtherKindIsRefused() {
    TimedWaiter waiter = new TimedWaiter(TimeUnit.SECONDS);
    CompositeConfigurationProvider provider = new CompositeConfigurationProvider(waiter, new ModeFlags(0, false));
    List<Object> values = new ArrayList<>();
    List<Throwable> errors = new ArrayList<>();

    provider.getLong(ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_INTERVAL_SEC).subscribe(values::add, errors::add);
    provider.getBoolean(ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_INTERVAL_SEC).subscribe(values::add, errors::add);
    // The lists are read right after this, so both reads must have delivered by this point.
    waiter.dispose();

    // Only the getLong read produced a value; the getBoolean read went to the error handler alone.
    assertEquals(Collections.singletonList(3L), values);
    assertEquals(1, errors.size());
    assertTrue(errors.get(0) instanceof IllegalArgumentException);
    assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().contains("attempting to get BOOLEAN for configuration of type LONG"));
  }
}

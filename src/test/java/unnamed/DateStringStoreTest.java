/*
 * Checks that DateStringStore gives a key a date on first request, in the form of four, two and
 * two digits, and writes it into the settings held by a ProtoStore. On later requests it returns
 * the stored date without writing again. An in-memory store applies updates at once and counts
 * them, so the test can see exactly one write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DateStringStoreTest {

  /** Keeps the settings in memory, changes them in the calling thread and counts the changes. */
  private static final class MemoryStore implements ProtoStore<LensSettings> {
    LensSettings value = LensSettings.DEFAULT_INSTANCE;
    int updates;

    @Override
    public ListenableFuture2<LensSettings> getData() {
      return kug.p(value);
    }

    @Override
    public ListenableFuture2<LensSettings> updateData(Function2<LensSettings, LensSettings> function, Executor executor) {
      // Counted before the function runs, so every update call is counted.
      updates++;
      value = function.apply(value);
      return kug.p(value);
    }
  }

  @Test
  public void aKeysFirstDateIsStoredOnceAndThenKept() {
    MemoryStore store = new MemoryStore();
    // Only the executor and the store are supplied; the other SettingsStore dependencies are null.
    DateStringStore dates = new DateStringStore(
        new SettingsStore(null, null, new MainThreadExecutor(null), store, null, null));

    String created = dates.getOrCreateDate(LensSettings.DEFAULT_INSTANCE, "first_use");
    assertTrue(created, created.matches("\\d{4}-\\d{2}-\\d{2}"));
    assertEquals(created, store.value.dateValues.get("first_use").date);

    // Given the updated settings, the stored date is returned and no second update is made.
    assertEquals(created, dates.getOrCreateDate(store.value, "first_use"));
    assertEquals(1, store.updates);
  }
}

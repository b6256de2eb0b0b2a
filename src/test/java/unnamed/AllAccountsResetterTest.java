/*
 * Registers one invalidation callback under the all-accounts key and one under an unrelated key on
 * a MainThreadExecutor, then resets twice, unregistering the first callback between the resets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class AllAccountsResetterTest {
  /**
   * The exact key the resetter invalidates.
   */
  private static final String ALL_ACCOUNTS = "com.google.apps.tiktok.account.data.AllAccounts";

  @Test
  public void resetTellsTheListenersOfAllAccountsOnly() throws Exception {
    MainThreadExecutor tracker = new MainThreadExecutor(null);
    List<String> told = new ArrayList<>();
    InvalidationCallback accounts = reason -> told.add("accounts");
    tracker.register(ALL_ACCOUNTS, accounts);
    tracker.register("SD_CARD_AVAILABILITY_DATA_SOURCE_KEY", reason -> told.add("sd card"));

    new AllAccountsResetter(tracker).reset(null).get();
    tracker.unregister(ALL_ACCOUNTS, accounts);
    // This reset comes after the callback is unregistered and must add nothing, so the list ends
    // with one entry.
    new AllAccountsResetter(tracker).reset(null).get();

    assertEquals(List.of("accounts"), told);
  }
}

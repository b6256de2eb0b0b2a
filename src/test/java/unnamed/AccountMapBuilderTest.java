/*
 * Checks how AccountMapBuilder syncs a list of accounts into stored accounts. Ids are handed out
 * in order from 0 and kept for accounts that stay, nextAccountId moves forward, and accounts no
 * longer listed are dropped. The sync returns a Pair: its first element is a map keyed by the
 * removed ids, and its second is the new StoredAccounts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class AccountMapBuilderTest {

  /**
   * Builds a google-type AccountInfo with the given name.
   */
  private static AccountInfo account(String name) {
    lhk builder = AccountInfo.DEFAULT_INSTANCE.m();
    builder.copyOnWrite();
    ((AccountInfo) builder.b).name = name;
    ((AccountInfo) builder.b).accountType = "google";
    return (AccountInfo) builder.k();
  }

  private static Pair sync(StoredAccounts stored, AccountInfo... accounts) {
    return (Pair) new AccountMapBuilder(kez.of(accounts)).a(stored);
  }

  @Test
  public void syncKeepsIdsAndDropsAccountsThatAreGone() {
    StoredAccounts stored =
        (StoredAccounts) sync(StoredAccounts.DEFAULT_INSTANCE, account("a"), account("b")).second;
    AccountId b = (AccountId) new AccountLookup("b", "google").a(stored);
    // b was listed second, so it got id 1, and the next id is 2.
    assertEquals(AccountId.create(1), b);
    assertEquals(2, stored.nextAccountId);

    // Logging b out sets its status, which the logged-out check then reads.
    assertFalse((Boolean) new AccountTask(b, (char[]) null).a(stored));
    stored = (StoredAccounts) new AccountTask(b, (short[]) null).a(stored);
    assertTrue((Boolean) new AccountTask(b, (char[]) null).a(stored));

    // Syncing with a alone: a keeps id 0, and b's id appears among the removed keys of the result.
    Pair result = sync(stored, account("a"));
    StoredAccounts synced = (StoredAccounts) result.second;
    assertEquals(1, synced.accounts.size());
    assertEquals(AccountId.create(0), new AccountLookup("a", "google").a(synced));
    assertTrue(((Map) result.first).containsKey(b));
    // The dropped id is no longer valid, so the task on b throws instead of returning a value.
    assertThrows(InvalidAccountException.class, () -> new AccountTask(b).a(synced));
  }
}

/*
 * Wires an AccountSyncer to a fresh accounts store and a fresh sync-state store through
 * AccountModule and AccountDataStore. It is given a single PseudonymousAccountSpec and generation
 * 7, runs one fetch and reads both stores back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account sync stores one pseudonymous account a spec and stamps the sync state with its generation. */
@RunWith(RobolectricTestRunner.class)
public final class AccountSyncerTest {
  @Test
  public void fetchStoresThePseudonymousAccountAndStampsTheSyncState() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DataStoreFactory stores = new DataStoreFactory(app);
    ProtoStore<StoredAccounts> accounts = stores.create(StoredAccounts.DEFAULT_INSTANCE);
    ProtoStore<SyncState> syncState = stores.create(SyncState.DEFAULT_INSTANCE);
    ListeningExecutor executor = ExecutorHelper.listeningDecorator(Executors.newScheduledThreadPool(2));
    // Only the accounts store and the executor are supplied; every other module input is an empty
    // set.
    AccountModule module = new AccountModule(accounts, executor, Collections::emptySet, Collections::emptySet,
        Collections::emptySet, Collections::emptySet, Collections::emptySet);
    // An anonymous spec with no overrides is enough for the syncer to produce the pseudonymous
    // account.
    PseudonymousAccountSpec spec = new PseudonymousAccountSpec() {};
    // The 7 passed here is the generation the sync state must hold after the fetch.
    AccountSyncer syncer = new AccountSyncer((uzm) () -> Collections.singleton(spec),
        new AccountDataStore(null, module), syncState, (uzm) Collections::emptySet, 7, executor);

    // Waits for the whole fetch, so both stores are written before they are read.
    syncer.fetchAccounts().get(5, TimeUnit.SECONDS);

    StoredAccounts stored = accounts.getData().get(5, TimeUnit.SECONDS);
    assertEquals(1, stored.accounts.size());
    AccountInfo info = stored.accounts.values().iterator().next().info;
    assertEquals("pseudonymous", info.name);
    assertEquals("pseudonymous", info.accountType);
    SyncState state = syncState.getData().get(5, TimeUnit.SECONDS);
    assertEquals(7, state.generation);
    // The stamp's exact value is not asserted, only that one was recorded.
    assertTrue(state.lastSyncTimeMillis > 0);
  }
}

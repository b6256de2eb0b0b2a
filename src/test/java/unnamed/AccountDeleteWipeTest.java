/*
 * Builds stored accounts holding one account named a, creates a photos directory under that
 * account's id and a sibling directory for the next id, then deletes the account through
 * AccountDataStore. The delete goes through the single WipeTaskProvider, backed by a
 * DirectoryWiperScheduler on a one-thread executor. The test expects only the deleted id's
 * directory to be emptied and the account to read as logged out afterward.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;
import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AccountDeleteWipeTest {

  @Test
  public void deletingAnAccountWipesItsDirectoryAndMarksItLoggedOut() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    lhk builder = AccountInfo.DEFAULT_INSTANCE.m();
    builder.copyOnWrite();
    ((AccountInfo) builder.b).name = "a";
    ((AccountInfo) builder.b).accountType = "google";
    // The sync returns a Pair; only its second element, the updated accounts, is kept.
    StoredAccounts stored =
        (StoredAccounts)
            ((Pair) new AccountMapBuilder(kez.of((AccountInfo) builder.k()))
                    .a(StoredAccounts.DEFAULT_INSTANCE))
                .second;
    AccountId id = (AccountId) new AccountLookup("a", "google").a(stored);
    File data = new File(app.getFilesDir(), "accounts/" + id.id + "/photos");
    assertTrue(data.mkdirs());
    // A directory for the neighbouring id must survive, which shows the wipe is limited to the
    // deleted id.
    File other = new File(app.getFilesDir(), "accounts/" + (id.id + 1));
    assertTrue(other.mkdirs());

    DataStoreFactory stores = new DataStoreFactory(app);
    ProtoStore<StoredAccounts> store = stores.create(stored);
    ListeningExecutor executor =
        ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    Set<WipeTaskProvider> wipers =
        Collections.singleton(new WipeTaskProvider(new DirectoryWiperScheduler(executor, stores)));
    AccountModule module =
        new AccountModule(
            store, null, () -> wipers, Collections::emptySet, Collections::emptySet,
            Collections::emptySet, Collections::emptySet);

    // The five-second bound turns a delete that never completes into a timeout failure instead of
    // a hang.
    new AccountDataStore(null, module).deleteAccount(id).get(5, TimeUnit.SECONDS);

    File dir = data.getParentFile();
    assertEquals(0, dir.list().length);
    assertFalse(data.exists());
    assertTrue(other.exists());
    // The account is still stored after the delete, but its status now reads as logged out.
    assertTrue((Boolean) new AccountTask(id, (char[]) null).a(store.getData().get()));
  }
}

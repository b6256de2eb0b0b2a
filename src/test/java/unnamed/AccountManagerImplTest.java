/*
 * Checks the one-time move of accounts from the old "accounts" shared preferences into a proto
 * store. accountStore builds a fresh store spec whose migration is an AccountManagerImpl, so the
 * migration runs on the first getData of that store, and the shared migration-state store records
 * whether it ran. One test seeds the legacy keys and the preferences file, then expects the
 * account copied, the keys removed and the state marked migrated. The other removes the file and
 * its backup, then expects no accounts and no mark.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account data store, built as the component builds it, takes over the accounts of the old shared preferences. */
@RunWith(RobolectricTestRunner.class)
public final class AccountManagerImplTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final DataStoreFactory stores = new DataStoreFactory(app);
  /**
   * Records whether the migration has run; the migration context writes it and the assertions read
   * it.
   */
  private final ProtoStore<AccountStoreMigrationState> migration =
      stores.create(AccountStoreMigrationState.DEFAULT_INSTANCE);

  private ProtoStore<StoredAccounts> accountStore() {
    // A fresh pool on each call; the migration and the store's transactions run on it.
    ListeningExecutor executor = ExecutorHelper.listeningDecorator(Executors.newScheduledThreadPool(4));
    AccountContext2 context = new AccountContext2(app, executor, migration);
    DataStoreSpecBuilder builder = DataStoreSpec.builder();
    // Not the app's "AccountData" file, where the app's start stores the pseudonymous account.
    builder.name = "MigratedAccountData";
    builder.setDefaultValue(StoredAccounts.DEFAULT_INSTANCE);
    // The migration is attached to the spec, so it runs on the first read of the built store, not
    // here.
    builder.addMigration(new AccountManagerImpl(context, new TransactionHelper(executor, context)));
    return stores.create(builder.build(), executor);
  }

  @Test
  public void legacyAccountsMoveIntoTheStoreAndTheirKeysAreRemoved() throws Exception {
    // The app's own start reads its account store in the background: let it finish first, or it may take the old accounts.
    AppStartupTest.accountsAfterTheStart((com.google.android.apps.cameralite.QuickSnap_Application) app);
    SharedPreferences legacy = app.getSharedPreferences("accounts", 0);
    // One legacy account in a count-and-index layout: count gives how many entries there are, and
    // the 0. keys describe entry 0.
    legacy.edit().putInt("count", 1).putString("0.name", "a@example.com").putString("0.type", "com.google").commit();
    // The second test shows that the migration is skipped without this file, so the file is
    // created here next to the written keys.
    new File(app.getApplicationInfo().dataDir, "shared_prefs").mkdirs();
    new File(app.getApplicationInfo().dataDir, "shared_prefs/accounts.xml").createNewFile();

    // This first read triggers the migration before the data comes back.
    StoredAccounts accounts = accountStore().getData().get(5, TimeUnit.SECONDS);

    StoredAccount account = accounts.accounts.get(0);
    assertEquals("a@example.com", account.info.name);
    assertEquals("com.google", account.info.accountType);
    // With one account migrated, the next id to hand out is 1.
    assertEquals(1, accounts.nextAccountId);
    assertFalse(legacy.contains("0.name"));
    assertFalse(legacy.contains("count"));
    assertTrue(migration.getData().get(5, TimeUnit.SECONDS).migrated);
  }

  @Test
  public void withoutTheOldPreferencesFileTheMigrationDoesNotRun() throws Exception {
    // The file and its .bak backup are both deleted so that no old preferences file is left.
    new File(app.getApplicationInfo().dataDir, "shared_prefs/accounts.xml").delete();
    new File(app.getApplicationInfo().dataDir, "shared_prefs/accounts.xml.bak").delete();

    assertEquals(0, accountStore().getData().get(5, TimeUnit.SECONDS).accounts.size());
    assertFalse(migration.getData().get(5, TimeUnit.SECONDS).migrated);
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account store's migration of the accounts kept in the old shared preferences. */
@RunWith(RobolectricTestRunner.class)
public final class AccountManagerImplTest {
  @Test
  public void legacyAccountsMoveIntoTheStoreAndTheirKeysAreRemoved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences legacy = app.getSharedPreferences("accounts", 0);
    legacy.edit().putInt("count", 1).putString("0.name", "a@example.com").putString("0.type", "com.google").commit();
    new File(app.getApplicationInfo().dataDir, "shared_prefs").mkdirs();
    new File(app.getApplicationInfo().dataDir, "shared_prefs/accounts.xml").createNewFile();
    AccountContext2 context =
        new AccountContext2(app, kug.e(MoreExecutors.newDirectExecutorService()),
            new DataStoreFactory(app).create(AccountStoreMigrationState.DEFAULT_INSTANCE));
    AccountManagerImpl manager = new AccountManagerImpl(context,
        new TransactionHelper(ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor()), context));

    assertTrue(manager.shouldRun().get(5, TimeUnit.SECONDS));
    StoredAccounts migrated = (StoredAccounts) manager.migrate(StoredAccounts.DEFAULT_INSTANCE).get(5, TimeUnit.SECONDS);
    manager.getDependencies().get(5, TimeUnit.SECONDS);

    StoredAccount account = migrated.accounts.get(0);
    assertEquals("a@example.com", account.info.name);
    assertEquals("com.google", account.info.accountType);
    assertEquals(1, migrated.nextAccountId);
    assertFalse(legacy.contains("0.name"));
    assertFalse(legacy.contains("count"));
    assertFalse(manager.shouldRun().get(5, TimeUnit.SECONDS));
  }
}

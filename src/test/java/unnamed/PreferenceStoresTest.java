/*
 * Checks that stores built by PreferenceStores keep the lens settings of each account apart while
 * sharing one DataStoreFactory. open builds a spec with the name and default value, submits a
 * KeyedLoadTask on the loader's executor, and creates the store around that pending load.
 * withStatus makes settings that differ from the default only in status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An account's lens settings, kept as LensComponent keeps them: the store's file is loaded by a
 * KeyedLoadTask on the loader's executor, and the store reads and writes that account's file.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final ListeningExecutor executor = ExecutorHelper.listeningDecorator(scheduler);

  @After
  public void shutDown() {
    scheduler.shutdownNow();
  }

  private PreferenceStore<LensSettings> open(DataStoreFactory factory, int account) {
    DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
    specBuilder.name = "LensSettings";
    specBuilder.setDefaultValue(LensSettings.DEFAULT_INSTANCE);
    DataStoreSpec spec = specBuilder.build();
    LoaderFactory loader = new LoaderFactory(new AccountStoreParams(factory, AccountId.create(account), executor), executor);
    // The load is submitted before the store is created, and the store receives its future.
    ktv<?> load = loader.executor.submit(new KeyedLoadTask(loader, spec));
    return PreferenceStores.create(spec.name, load, LensSettings.DEFAULT_INSTANCE, loader.executor, spec.storeOptions,
        new StoreContext(), spec.storeFlags);
  }

  private static LensSettings withStatus(int status) {
    lhk builder = LensSettings.DEFAULT_INSTANCE.m();
    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    ((LensSettings) builder.b).status = status;
    return (LensSettings) builder.k();
  }

  @Test
  public void eachAccountReadsBackOnlyWhatItStored() throws Exception {
    DataStoreFactory factory = new DataStoreFactory(RuntimeEnvironment.getApplication());
    // get() waits for the write of status 7 to finish before a new store is opened for the same
    // account.
    open(factory, 1).updateData(settings -> withStatus(7), executor).get();

    assertEquals(7, open(factory, 1).getData().get().status);
    // Account 2 reads 0, the default for an unset int field, so it does not see the value stored
    // by account 1.
    assertEquals(0, open(factory, 2).getData().get().status);
  }
}

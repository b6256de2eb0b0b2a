/*
 * Tests that the manager stores a chosen color filter through a proto data store, and that a new
 * manager over the same store loads it back as its last mode. A pending reset instead makes
 * loading return filter 0, clear the flag and leave no last mode. Each test waits for an empty
 * task on the single-thread executor so the write is done before a second manager reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class EvSessionManagerTest {

  /**
   * Loads through a SessionLoader, unwraps the result's future and waits at most 5 seconds for the
   * stored proto.
   */
  private static CaptureRequestProto load(EvSessionManager manager) throws Exception {
    DataResult result = new SessionLoader(manager).get();
    return (CaptureRequestProto) ((ksh<?>) result.future).toListenableFuture().get(5, TimeUnit.SECONDS);
  }

  @Test
  public void chosenFilterIsStoredAndLoadedBackAsTheLastMode() throws Exception {
    ListeningExecutor executor =
        ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    ProtoStore<CaptureRequestProto> store =
        new DataStoreFactory(RuntimeEnvironment.getApplication()).create(CaptureRequestProto.DEFAULT_INSTANCE);

    new EvSessionManager(store, executor, new ExecutorHelper(), null, null).setMode(ColorFilterType.SEPIA);
    // The executor has a single thread, so this no-op finishes only after any work setMode queued
    // before it.
    executor.submit(() -> null).get(5, TimeUnit.SECONDS);

    // A fresh manager has nothing in memory, so the value it reports must come from the store.
    EvSessionManager later = new EvSessionManager(store, executor, new ExecutorHelper(), null, null);
    assertEquals(ColorFilterType.SEPIA.code, load(later).colorFilterType);
    // Loading also fills lastMode with the stored filter.
    assertEquals(Optional.of(ColorFilterType.SEPIA), later.lastMode);
  }

  @Test
  public void pendingResetClearsTheStoredFilterOnlyWhileNoModeWasChosen() throws Exception {
    ListeningExecutor executor =
        ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    ProtoStore<CaptureRequestProto> store =
        new DataStoreFactory(RuntimeEnvironment.getApplication()).create(CaptureRequestProto.DEFAULT_INSTANCE);
    new EvSessionManager(store, executor, new ExecutorHelper(), null, null).setMode(ColorFilterType.MONO);
    executor.submit(() -> null).get(5, TimeUnit.SECONDS);

    EvSessionManager resetting = new EvSessionManager(store, executor, new ExecutorHelper(), null, null);
    // The reset flag is set directly, before any load.
    resetting.pending.set(true);
    // The stored MONO is ignored and 0 is returned.
    assertEquals(0, load(resetting).colorFilterType);
    assertFalse(resetting.pending.get());
    assertFalse(resetting.lastMode.isPresent());
  }
}

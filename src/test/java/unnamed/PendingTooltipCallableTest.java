/*
 * Checks which tooltip PendingTooltipCallable suggests across simulated app launches. Each call to
 * launch builds a new OnboardingDataSource and EventPublisher. The onboarding store is a field, so
 * every launch in one test reads and writes the same store, while each launch starts a new tooltip
 * record store at its default. JUnit makes a new instance for each test method, so nothing carries
 * over between the two tests, and tearDown stops the scheduler behind the executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;

/**
 * The suggested tooltip that the camera screen shows next, from the tooltip records and the
 * onboarding state that the app keeps across launches.
 */
public class PendingTooltipCallableTest {

  /** Keeps the value in memory and changes it in the calling thread. */
  private static final class MemoryStore<T> implements ProtoStore<T> {
    /**
     * The current value; getData hands it back as it stands, and updateData replaces it with the
     * function's result before returning.
     */
    T value;

    MemoryStore(T value) {
      this.value = value;
    }

    @Override
    public ListenableFuture2<T> getData() {
      return kug.p(value);
    }

    /**
     * Synchronized, so concurrent updates run one after another, each applied to the result of the
     * one before.
     */
    @Override
    public synchronized ListenableFuture2<T> updateData(Function2<T, T> function, Executor executor) {
      value = function.apply(value);
      return kug.p(value);
    }
  }

  /**
   * A single-thread scheduler, wrapped as a listening executor, runs the background work of the
   * data source and the publisher.
   */
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final ListeningExecutor executor = ExecutorHelper.listeningDecorator(scheduler);
  /**
   * The only store shared by the launches of a test; it is what links one launch to the next.
   */
  private final MemoryStore<OnboardingState> onboardingStore =
      new MemoryStore<>(OnboardingState.defaultInstance);

  @After
  public void tearDown() {
    scheduler.shutdownNow();
  }

  /** One launch of the app: its onboarding data source and tooltip service, night mode and HDR on. */
  private EventPublisher launch(OnboardingDataSource[] dataSource) {
    // The data source goes back through the one-element array because launch returns the
    // publisher, and the first test later needs the data source to call refresh.
    dataSource[0] =
        new OnboardingDataSource(onboardingStore, executor, new MainThreadExecutor(null), new ExecutorHelper(), null, null);
    // Night mode and HDR are turned on through the first argument of their configs.
    return new EventPublisher(new MemoryStore<>(TooltipRecordList.DEFAULT_INSTANCE), executor, null, null,
        dataSource[0], new NightModeFeatureConfig(true, false, 1.0, 1.0, false),
        new HdrFeatureFlag(true, 0.0, false, false, false), new FlagsState(false), null, null);
  }

  private static Optional<?> next(EventPublisher publisher) throws Exception {
    // Blocks until the callable's future is done, then casts its value to Optional.
    return (Optional<?>) new PendingTooltipCallable(publisher).a().get();
  }

  @Test
  public void suggestsNightModeFromTheSecondLaunchThenHdrOnceNightModeWasUsed() throws Exception {
    OnboardingDataSource[] dataSource = new OnboardingDataSource[1];
    assertEquals(Optional.empty(), next(launch(dataSource)));

    // A second launch over the same onboarding store is expected to suggest the night mode
    // indicator.
    EventPublisher secondLaunch = launch(dataSource);
    assertEquals(Optional.of(TooltipType.TYPE_NIGHT_MODE_INDICATOR), next(secondLaunch));

    // The test waits for the refresh to finish before asking the same publisher again, and the
    // suggestion is then expected to change to the HDR indicator.
    dataSource[0].refresh().get();
    assertEquals(Optional.of(TooltipType.TYPE_HDR_INDICATOR), next(secondLaunch));
  }

  @Test
  public void aTooltipThatIsShowingHoldsBackEverySuggestion() throws Exception {
    OnboardingDataSource[] dataSource = new OnboardingDataSource[1];
    launch(dataSource);
    EventPublisher publisher = launch(dataSource);
    // This is the same second-launch setup that suggests night mode in the test above; with
    // showingType set, the suggestion is expected to be empty.
    publisher.showingType = TooltipType.TYPE_STORAGE_INDICATOR;

    assertEquals(Optional.empty(), next(publisher));
  }
}

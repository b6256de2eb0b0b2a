package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscription of one callbacks class to a data source: it loads the source's local data,
 * hands it to the transform, delivers it to the callbacks, fetches remotely where the transform
 * asks, and loads again when the source's key is invalidated. Runs on the main thread; the loads'
 * futures report through backgroundExecutor and are handled on observers.
 */
public final class DataSubscription<DataT, KeyT> {
  public final MainThreadExecutor registry;
  public final LifecycleObserverRegistry observers;
  public final Executor backgroundExecutor;
  public RequestState<DataT, KeyT> requestState;
  public ResultState<DataT> resultState;
  public LoadTask currentLoad;
  public InvalidationCallback listener;
  public final AtomicReference<Invalidation> pendingInvalidation = new AtomicReference<>();
  public final PendingFutures<PendingFetch> pendingFetches = new PendingFutures<>();
  public final PendingFutures<Fetch> pendingLoads = new PendingFutures<>();
  /** When the source's data was last fetched remotely (0: never). */
  private volatile long lastFetchMillis;

  public DataSubscription(jfr<DataT, KeyT> source, MainThreadExecutor registry, LifecycleObserverRegistry observers, Executor backgroundExecutor) {
    this.registry = registry;
    this.observers = observers;
    this.backgroundExecutor = backgroundExecutor;
    this.requestState = new RequestState<>(source, FunctionTransform.IDENTITY, 0L, 0, LoadTask.first(source, System.currentTimeMillis()));
    this.resultState = new ResultState<>(0L, ResultState.NO_CALLBACKS, false, Optional.absent(), Optional.absent());
  }

  public final boolean hasActiveCallbacks() {
    return resultState.callbacks != ResultState.NO_CALLBACKS;
  }

  /** Starts a local load for the task; ProcessResultRunnable handles it once done. */
  public final void loadLocal(LoadTask task) {
    ListenableFuture<?> future = task.request.getDataSource().future.toListenableFuture();
    Fetch fetch = new Fetch(future, lastFetchMillis);
    pendingLoads.add(fetch, future);
    future.addListener(new ProcessResultRunnable(this, task, fetch), backgroundExecutor);
  }

  /** Starts a remote fetch for the task; FetchRunnable handles it once done. */
  public final void loadRemote(LoadTask task) {
    ListenableFuture<?> future = task.request.fetch();
    PendingFetch fetch = new PendingFetch(future);
    pendingFetches.add(fetch, future);
    if (!resultState.fetching && hasActiveCallbacks() && resultState.callbacks instanceof BackgroundCallbacks) {
      resultState = resultState.withFetching(true);
      notifyPinned((BackgroundCallbacks) resultState.callbacks);
    }
    future.addListener(() -> lastFetchMillis = System.currentTimeMillis(), MoreExecutors.directExecutor());
    future.addListener(new FetchRunnable(this, task, fetch), backgroundExecutor);
  }

  /** Keeps the load's data as the current local data and delivers it to active callbacks. */
  public final void applyFetch(LoadTask task, Fetch fetch) {
    currentLoad = task;
    if (resultState.local.isPresent() && resultState.local.get() != fetch) {
      resultState.local.get().cancel();
    }
    resultState = new ResultState<>(resultState.version, resultState.callbacks, resultState.fetching, Optional.of(fetch), Optional.absent());
    if (hasActiveCallbacks()) {
      resultState = withPinnedData(resultState, fetch);
    }
  }

  public final void fail(Throwable failure) {
    resultState.callbacks.onFailure(failure);
  }

  /** Delivers the kept data to the state's callbacks; the returned state records it as received. */
  @SuppressWarnings("unchecked")
  public static <T> ResultState<T> withPinnedData(ResultState<T> state, Fetch fetch) {
    ((SubscriptionCallbacks<Object>) state.callbacks).onValue(fetch.getResult().value);
    return new ResultState<>(state.version, state.callbacks, state.fetching, state.local, Optional.of(fetch));
  }

  /** Tells the callbacks that a fetch of fresh data runs while they show the data they have. */
  public static void notifyPinned(BackgroundCallbacks callbacks) {
    callbacks.onFetchStarted();
  }

  public static void notifyFetchComplete(BackgroundCallbacks callbacks) {
    callbacks.onFetchCompleted();
  }
}

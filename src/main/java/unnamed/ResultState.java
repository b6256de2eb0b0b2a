package unnamed;

import com.google.common.base.Optional;

/**
 * What a subscription holds: its callbacks, whether a fetch is open for them, the last local data
 * (local) and the data that the callbacks have received (remote).
 */
public final class ResultState<T> {
  public static final SubscriptionCallbacks<Object> NO_CALLBACKS =
      new SubscriptionCallbacks<Object>() {
        @Override public void onComplete() {}
        @Override public void onFailure(Throwable t) {}
        @Override public void onValue(Object t) {}
      };

  public final long version;
  public final SubscriptionCallbacks<? super T> callbacks;
  public final boolean fetching;
  public final Optional<Fetch> local;
  public final Optional<Fetch> remote;

  public ResultState(long version, SubscriptionCallbacks<? super T> callbacks, boolean fetching, Optional<Fetch> local, Optional<Fetch> remote) {
    this.version = version;
    this.callbacks = callbacks;
    this.fetching = fetching;
    this.local = local;
    this.remote = remote;
  }

  public final ResultState<T> withFetching(boolean fetching) {
    return new ResultState<>(version, callbacks, fetching, local, remote);
  }
}

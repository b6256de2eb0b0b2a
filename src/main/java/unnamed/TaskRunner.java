package unnamed;

import android.content.Context;

/**
 * Holds the context through which StorageRootsFinder reaches the storage service, and runs a
 * fragment's listen tasks: each tells its callback every value of a data source.
 */
public final class TaskRunner {
  public final Context context;
  private final SubscriptionMixin subscriptions;

  public TaskRunner(Context context) {
    this(context, null);
  }

  public TaskRunner(Context context, SubscriptionMixin subscriptions) {
    this.context = context;
    this.subscriptions = subscriptions;
  }

  /** The task of the given id: the source's values go to onSuccess, its failure to onFailure. */
  public final <T> void listen(int taskId, jfr<T, ?> source, FutureCallback<Object> callback) {
    subscriptions.subscribeWithoutTransform(source, new SubscriptionCallbacks<T>() {
      @Override
      public void onComplete() {}

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }

      @Override
      public void onValue(T value) {
        callback.onSuccess(value);
      }
    });
  }
}

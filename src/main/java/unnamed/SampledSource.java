package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class SampledSource<T> extends Observable3<T> {

  public abstract void connect(Consumer4<? super Disposable> connection);

  public final Observable3<T> refCount(
      long samplePeriod, TimeUnit timeUnit, Scheduler scheduler) {
    Checks2.checkPositive(1, "subscriberCount");
    if (timeUnit == null) {
      throw new NullPointerException("unit is null");
    } else if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    SampledSource<T> upstream = this;
    if (this instanceof ConnectableObservable) {
      upstream = new MulticastObservable<T>(((ConnectableObservable<T>) this).source);
    }
    return new RefCountingObservable<T>(
        upstream,
        samplePeriod,
        timeUnit,
        scheduler);
  }

  public final Observable3<T> refCount() {
    SampledSource<T> upstream = this;
    if (this instanceof ConnectableObservable) {
      upstream = new MulticastObservable<T>(((ConnectableObservable<T>) this).source);
    }
    return new RefCountingObservable<T>(upstream, 0L, TimeUnit.NANOSECONDS, null);
  }
}

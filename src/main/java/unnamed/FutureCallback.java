package unnamed;

/** Told the outcome of a future: onSuccess with its value, or onFailure with what it threw. */
public interface FutureCallback<V> extends com.google.common.util.concurrent.FutureCallback<V> {}

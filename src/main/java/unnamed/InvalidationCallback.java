package unnamed;

/** A listener that MainThreadExecutor tells when the data source under its key has changed. */
public interface InvalidationCallback {
  void onInvalidated(CallReason callReason);
}

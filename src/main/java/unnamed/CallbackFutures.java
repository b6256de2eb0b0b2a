package unnamed;

/** Futures that callbacks complete. */
public final class CallbackFutures {
  private CallbackFutures() {}

  /** A future that the adapter's callback completes; it fails if attaching the completer throws. */
  public static <T> ListenableFuture2<T> getFuture(FutureAdapter2 adapter) {
    FutureCompleter<T> completer = new FutureCompleter<>();
    try {
      adapter.attachCompleter(completer);
    } catch (Exception e) {
      completer.setException(e);
    }
    return completer.future;
  }
}

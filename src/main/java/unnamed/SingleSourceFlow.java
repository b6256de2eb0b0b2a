/*
 * Adapts a callback-style source into a single, giving each subscriber a new emitter that the
 * source then drives.
 */
package unnamed;

public final class SingleSourceFlow<T> extends Single2<T> {

  public final EventCallback<T> source;

  public SingleSourceFlow(EventCallback<T> source) {
    this.source = source;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    SingleFlowSubscriber parent = new SingleFlowSubscriber<>(observer);
    // Handing over the emitter before the source runs lets the observer dispose before any signal
    // arrives.
    observer.onSubscribe(parent);

    try {
      source.onEvent(parent);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      // An error raised after the emitter has finished cannot reach the observer, so it goes to
      // the global handler.
      if (!parent.tryOnError(ex)) {
        ErrorPlugins.reportError(ex);
      }
    }
  }
}

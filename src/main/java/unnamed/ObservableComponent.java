package unnamed;

/** A part that runs while started: start subscribes what it binds, and disposing the result stops it. */
public interface ObservableComponent {
  /** A stream that emits nothing and keeps the part started while it is subscribed. */
  Observable3<Object> asObservable();

  Disposable start();
}

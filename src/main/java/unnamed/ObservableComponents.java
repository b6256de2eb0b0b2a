package unnamed;

/** Streams of parts that run while started. */
public final class ObservableComponents {
  /** Starts the part for each subscriber and stops it when the subscriber disposes. */
  public static Observable3<Object> toObservable(ObservableComponent component) {
    return Observable3.create(emitter -> emitter.setDisposable(component.start()));
  }

  private ObservableComponents() {}
}

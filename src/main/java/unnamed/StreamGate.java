package unnamed;

/**
 * A visibility that opens while the source has given a value and the condition holds (CameraComponent2:
 * the CTA shows once its configuration is read and the lens collections are enabled).
 */
public final class StreamGate<T> extends Observable3<Boolean> {
  public final Observable3<T> source;
  public final SupplierCondition condition;

  public StreamGate(Observable3<T> source, SupplierCondition condition) {
    this.source = source;
    this.condition = condition;
  }

  @Override
  public void subscribeActual(Observer2<? super Boolean> observer) {
    Observable3.combineLatest(source, condition.values(), (TwoArgFunction<T, Boolean, Boolean>) (value, open) -> open)
        .distinctUntilChanged().subscribe(observer);
  }
}

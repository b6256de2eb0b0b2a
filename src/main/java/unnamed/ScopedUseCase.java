package unnamed;

/**
 * A use case whose events are handed to the wrapped use case on the given scheduler (CameraComponent2:
 * calls from the controls and the info card to the use case go through the session's scheduler).
 */
public final class ScopedUseCase<E, S> implements CaptureCallback<E, S> {
  public final CaptureCallback<E, S> useCase;
  public final Scheduler dispatcher;

  public ScopedUseCase(CaptureCallback<E, S> useCase, Scheduler dispatcher) {
    this.useCase = useCase;
    this.dispatcher = dispatcher;
  }

  @Override
  public Observable3<S> stream() {
    return useCase.stream();
  }

  @Override
  public Consumer4<E> sink() {
    return event -> dispatcher.scheduleDirect(() -> useCase.sink().accept(event));
  }
}

package unnamed;

/**
 * The camera component's lens status sink: hands each status that the camera reports on to the lenses
 * component's status sink (DefaultLensesComponent.getLensStatusSink), whose observers share one stream.
 */
public final class LensStatusSinkAdapter<T> implements Consumer4<T> {
  public final Consumer4<T> sink;

  public LensStatusSinkAdapter(Consumer4<T> sink) {
    this.sink = sink;
  }

  @Override
  public void accept(T status) {
    sink.accept(status);
  }
}

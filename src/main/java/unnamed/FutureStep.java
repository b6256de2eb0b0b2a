package unnamed;

/**
 * One step of a chain of futures: its future may be handed on before the step starts, and it
 * completes as the source does once start() has run.
 */
public final class FutureStep<V> {
  private final ktv<V> source;
  private final kul<V> output = kul.d();

  private FutureStep(ktv<V> source) {
    this.source = source;
  }

  public static <V> FutureStep<V> of(ktv<V> source) {
    return new FutureStep<>(source);
  }

  /** Lets the step's future follow the source: its value, its failure or its cancellation. */
  public void start() {
    output.n(source);
  }

  public ktv<V> future() {
    return output;
  }
}

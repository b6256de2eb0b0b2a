package unnamed;

import java.util.concurrent.Callable;

/**
 * The work of combined closing futures as their combiner runs it: the step reads the inputs and
 * registers what it opens with the combiner's closer.
 */
final class kry<V> implements Callable<V> {
  private final ksc combiner;
  private final ksb<V> step;

  kry(ksc combiner, ksb<V> step) {
    this.combiner = combiner;
    this.step = step;
  }

  @Override
  public V call() throws Exception {
    return step.a(combiner.a, new ChainInput());
  }
}

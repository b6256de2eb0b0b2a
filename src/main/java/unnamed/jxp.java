package unnamed;

import java.util.concurrent.Executor;

/**
 * Combines FutureChains that all must succeed: the work runs once all have, and the chain that it
 * returns closes what they registered together with what the work's closing future holds.
 */
public final class jxp {
  private final ksc inputs;

  public jxp(ksc inputs) {
    this.inputs = inputs;
  }

  public final <V> jxr<V> a(jxo<V> step, Executor executor) {
    return callAsync(input -> step.a((jxq) input), executor);
  }

  public final <V> jxr<V> call(ChainFunction<V> step, Executor executor) {
    return callAsync(step, executor);
  }

  public final <V> jxr<V> callAsync(ChainFunction<V> step, Executor executor) {
    ksh<Object> allSucceeded = new ksh<>(inputs.a().a(() -> null, kso.INSTANCE), inputs.a);
    return new jxr<>(allSucceeded.j((closer, unused) -> step.call(new jxq()), executor));
  }
}

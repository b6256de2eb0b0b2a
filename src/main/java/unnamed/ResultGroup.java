package unnamed;

import java.util.Set;

/**
 * A {@link ResultProvider} that aggregates the results generated from the set of
 * wrapped result providers.
 */
public final class ResultGroup implements ResultProvider {
  public final kty executor;
  public final Set<ResultProvider> providers;

  public ResultGroup(kty executor,
                     Set<ResultProvider> providers) {
    this.executor = executor;
    this.providers = providers;
  }

  /**
   * The combining step is wrapped for trace propagation and passed with the group's executor.
   */
  @Override
  public final ktv<ResultCode> provide(Request event) {
    return kug.u(
            TracePropagation.propagateAsyncCallable(new ResultCombiner(this, event)), executor);
  }
}

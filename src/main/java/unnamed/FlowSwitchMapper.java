package unnamed;

/**
 * MultiFlowSource's switch in its marker mode: while on, each lens result of the manager picks
 * one of the source's flag flows (LensResultMapper), and the flag read there is handed on; off,
 * or with no result, false.
 */
public final class FlowSwitchMapper<T, R> implements Function4 {
  public final MultiFlowSource flow;

  public FlowSwitchMapper(MultiFlowSource flow, Object marker) {
    this.flow = flow;
  }

  @Override
  public final Object apply(Object on) {
    if (!(Boolean) on) {
      return Observable3.just(Boolean.FALSE);
    }
    // A flag flow holds the flag's stream (BooleanFlagCallable), which is followed.
    return flow.config.stream()
        .flatMapSingle(new LensResultMapper<>(this))
        .switchMap(value -> value instanceof Observable3 ? (Observable3) value : Observable3.just(value))
        .defaultIfEmpty(Boolean.FALSE);
  }
}

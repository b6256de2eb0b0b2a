/*
 * Combines each effect value with the latest response signal and maps every pair through a
 * ListMapper bound to this transformer, returning the stream wrapped in a MappedResult with the
 * default mapper.
 */
package unnamed;

public final class ConfiguredTransformer implements StreamTransformer {
  public ConfiguredTransformer(
      TransformConfig _config, Observable3<Signal> _responseSignal, MacroProperties _macroProperties) {
    this.config = _config;
    this.responseSignal = _responseSignal;
    this.macroProperties = _macroProperties;
    String description = "with[" + _config + "]";
  }

  @Override
  public final TransformResult transform(Observable3 _effect) {
    // InitialSignal seeds the signal stream so pairs can form before any response arrives, and an
    // error from the responses is replaced by that same item instead of reaching the combined
    // stream.
    Observable3<Signal> signalSource = this.responseSignal.startWith(InitialSignal.INSTANCE)
        .onErrorReturnItem(InitialSignal.INSTANCE)
        .share();

    // Combine the input with the response signal
    Observable3 combined = Observable3.combineLatest(
        _effect,
        signalSource,
        StateCombiner.PAIR)
        .map(new ListMapper<>(this));
    return new MappedResult<>(combined, Mappers.DEFAULT_MAPPER);
  }

  public final TransformConfig config;
  public final Observable3<Signal> responseSignal;
  public final MacroProperties macroProperties;
}

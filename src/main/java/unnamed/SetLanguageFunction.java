package unnamed;

import java.util.function.Function;

/**
 * Sets the translate toggle state of a lens state (1 INACTIVE, 2 ACTIVE) and drops the result and the
 * error that the other state gave, so that processing fetches the results again.
 */
public final class SetLanguageFunction implements Function<LensStateBuilder, LensStateBuilder> {
  private final int translateToggleState;

  public SetLanguageFunction(int translateToggleState) {
    this.translateToggleState = translateToggleState;
  }

  @Override
  public LensStateBuilder apply(LensStateBuilder builder) {
    builder.translateToggleState = translateToggleState;
    builder.error = null;
    builder.result = null;
    return builder;
  }
}

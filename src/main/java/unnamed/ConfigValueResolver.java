/*
 * A zero-argument function that reads the BOOLEAN_ARRAY entry from the holder's config on every
 * call and returns its value.
 */
package unnamed;

public final class ConfigValueResolver extends ArityFunction
    implements Function0 {

  public final ConfigHolder source;

  public ConfigValueResolver(ConfigHolder source) {
    super(0);
    this.source = source;
  }

  @Override
  public final Object invoke() {
     return this.source.config.get(TypeMapper2.BOOLEAN_ARRAY).getValue();
  }
}

/*
 * Each get builds a fresh, enabled TraceConfigurations with the 0.5 sampling probability that
 * newBuilder seeds.
 */
package unnamed;

public final class TimerConfigDefaultsSupplier implements ValueProvider2 {
  public static final TimerConfigDefaultsSupplier INSTANCE = new TimerConfigDefaultsSupplier();

  private TimerConfigDefaultsSupplier() {}

  @Override
  public final Object get() {
    TraceConfigurationsBuilder builder = TraceConfigurations.newBuilder();
    builder.setEnabled(true);
    return builder.build();
  }
}

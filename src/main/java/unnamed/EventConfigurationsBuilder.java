package unnamed;

/** The values of an EventConfigurations, from their defaults: off, with no options. */
public final class EventConfigurationsBuilder {
  public int enablement;
  public Object options;

  public EventConfigurationsBuilder(Object unused) {
  }
}

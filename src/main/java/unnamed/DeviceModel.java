package unnamed;

/** Known device models, by model name. */
public enum DeviceModel {
  NOKIA_1_3("Nokia 1.3"),
  TEST_ONLY("Dummy 1.0.1");

  /**
   * DeviceDelays is keyed by this text, so changing it changes lookups.
   */
  public final String displayName;

  DeviceModel(String displayName) {
    this.displayName = displayName;
  }
}

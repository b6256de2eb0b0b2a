package unnamed;

/** Delay values per device, keyed by the model name of {@link DeviceModel}. */
public final class DeviceDelays {
  /**
   * Keys are display names, so lookups need the exact model text.
   */
  public static final kfe<String, Long> deviceDelays = kfe.o(
          DeviceModel.NOKIA_1_3.displayName,
                  50L,
          DeviceModel.TEST_ONLY.displayName, 1L);
}

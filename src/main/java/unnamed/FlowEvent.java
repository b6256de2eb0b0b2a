package unnamed;

/**
 * At each stage in the app's flow, this defines a logging event for that stage.
 */
public final class FlowEvent {

  /** Human readable name for the event type. */
  public final String eventName;

  public final EventIdentifier key;

  /**
   * Whether this event happened due to a direct user triggered action, e.g. a click, or it was
   * automated.
   */
  public final boolean userInitiated;

  public final FlowType flowType;

  public final boolean hasDependencies;

  private final int[] dependencyCodes;

  /**
   * Starts as a shared empty value and is replaced on the first call to getDependencyList.
   */
  private kfx<EventIdentifier> dependencies = (kfx<EventIdentifier>) (kfx) kip.a;
  private boolean dependenciesCached;

  public FlowEvent(String eventName, boolean userInitiated,
                   int eventCode, kao<Integer> subCode, FlowType flowType, int[] dependencyCodes) {
    this.eventName = eventName;
    this.userInitiated = userInitiated;
    key = new EventIdentifier(eventCode, subCode.c(0));
    // An empty array gives false. Every EventRecorderSource event in this package passes an empty
    // array.
    hasDependencies = dependencyCodes.length > 0;
    this.flowType = flowType;
    // The array is kept as passed, so changing it before the first getDependencyList call changes
    // the cached list.
    this.dependencyCodes = dependencyCodes;
  }

  public int getEventCode() {
    return key.eventId;
  }

  public int getSubCode() {
    return key.mobilespecId;
  }

  /** Builds the dependency identifiers on first use and caches them. */
  public synchronized kfx<EventIdentifier> getDependencyList() {
    if (!dependenciesCached) {
      kfv<EventIdentifier> builder = new kfv<>();

      for (int dependencyCode : dependencyCodes) {
        builder.j(new EventIdentifier(dependencyCode, key.mobilespecId));
      }

      dependencies = builder.g();
      dependenciesCached = true;
    }
    return dependencies;
  }
}

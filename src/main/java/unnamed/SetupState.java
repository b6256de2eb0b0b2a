/*
 * Holds the setup machine's status together with the last transition and its timing, with
 * value-based equals, hashCode and toString. forConfiguration builds the configuring form that the
 * photo and video states return.
 */
package unnamed;

/** Snapshot of the state of the {@link SetupStateMachine}. */
final class SetupState {

  /** 1 while initial, 2 while configuring, any other value once ready. */
  public int status;

  /** The configuration which was last requested from the {@link SetupStateMachine}. */
  public ConfigTransition mostRecentConfiguration;

  /**
   * Null until a configuration finishes; forConfiguration leaves it null.
   */
  public SetupMetadata mostRecentMetadata;

  public SetupState() {}

  public SetupState(
      int setupStatus, ConfigTransition mostRecentConfiguration, SetupMetadata mostRecentMetadata) {
    this.status = setupStatus;
    this.mostRecentConfiguration = mostRecentConfiguration;
    this.mostRecentMetadata = mostRecentMetadata;
  }

  /** Creates a configuring {@link SetupState} for the given configuration. */
  static SetupState forConfiguration(ConfigTransition configuration) {
    return new SetupState(2, configuration, null);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SetupState) {
      SetupState other = (SetupState) o;
      // Config and metadata are compared in a null-safe way, so two states with the same status
      // and null in both fields are equal.
      if (status == other.status) {
        ConfigTransition configuration = mostRecentConfiguration;
        if (configuration == null ? other.mostRecentConfiguration == null
            : configuration.equals(other.mostRecentConfiguration)) {
          SetupMetadata metadata = mostRecentMetadata;
          if (metadata == null ? other.mostRecentMetadata == null
              : metadata.equals(other.mostRecentMetadata)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with the 1000003 multiplier, and a null field counts as 0; equals
    // compares the same three fields, so equal states hash equal.
    int h = 1;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    ConfigTransition configuration = mostRecentConfiguration;
    h ^= (configuration == null) ? 0 : configuration.hashCode();
    h *= 1000003;
    SetupMetadata metadata = mostRecentMetadata;
    h ^= (metadata != null) ? metadata.hashCode() : 0;
    return h;
  }

  @Override
  public final String toString() {
    String x;
    // Any status other than 1 or 2 prints as READY, e.g. the 3 set by ConfiguringSetupState.
    switch (status) {
      case 1:
        x = "INITIAL";
        break;
      case 2:
        x = "CONFIGURING";
        break;
      default:
        x = "READY";
    }
    String configuration = String.valueOf(mostRecentConfiguration);
    String metadata = String.valueOf(mostRecentMetadata);
    int length = x.length();
    int length2 = String.valueOf(configuration).length();
    int length3 = String.valueOf(metadata).length();
    // 71 is the combined length of the four literal pieces appended below (23 + 26 + 21 + 1), so
    // the builder is sized exactly.
    StringBuilder sb = new StringBuilder(length + 71 + length2 + length3);
    sb.append("SetupState{setupStatus=");
    sb.append(x);
    sb.append(", mostRecentConfiguration=");
    sb.append(configuration);
    sb.append(", mostRecentMetadata=");
    sb.append(metadata);
    sb.append("}");
    return sb.toString();
  }
}

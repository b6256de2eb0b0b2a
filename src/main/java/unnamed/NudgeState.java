/*
 * Maps the stored state numbers 0 to 3 to constants and back. forNumber returns null for any other
 * number, and NudgeStateUpdater treats that null as ENABLED.
 */
package unnamed;

/** The current state of each kind of nudge. */
public enum NudgeState
    implements CodedEnum {
  UNKNOWN(0),
  ENABLED(1),
  SHOWING(2),
  RESPONDED(3);

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    // Gives the number rather than the name, for example "2" for SHOWING.
    return Integer.toString(number);
  }

  public static NudgeState forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ENABLED;
      case 2: return SHOWING;
      case 3: return RESPONDED;
      default: return null;
    }
  }

  public static EnumNumberVerifier getVerifier() {
    return EnumVerifiers.NUDGE_STATE_VERIFIER;
  }

  public final int number;

  NudgeState(int number) {
    this.number = number;
  }
}

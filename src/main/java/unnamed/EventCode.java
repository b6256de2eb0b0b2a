package unnamed;

/**
 * The code of a network event, as NetworkEvent stores it. Only number 0 stands in the files of
 * this program, so it is the one value known.
 */
public enum EventCode implements CodedEnum {
  UNKNOWN(0);

  public final int number;

  private EventCode(int number) {
    this.number = number;
  }

  /** The value of the number, or null when the number is not known. */
  public static EventCode forNumber(int number) {
    return number == 0 ? UNKNOWN : null;
  }

  public static EnumVerifier enumVerifier() {
    return FieldPresenceChecker.EMPTY;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}

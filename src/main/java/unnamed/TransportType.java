/*
 * Enum of two transport kinds, each with a fixed number; forNumber maps 0 and 1 back to constants
 * and returns null otherwise, and toString prints the number.
 */
package unnamed;

public enum TransportType implements CodedEnum {
  UNKNOWN(0),
  CRONET(1);

  public final int number;

  private TransportType(int number) {
    this.number = number;
  }

  public static TransportType forNumber(int number) {
    switch (number) {
      case 0:
      return UNKNOWN;
      case 1:
      return CRONET;
    }
    return null;
  }

  public static EnumVerifier enumVerifier() {
    return FieldPresenceChecker.INT_1D;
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

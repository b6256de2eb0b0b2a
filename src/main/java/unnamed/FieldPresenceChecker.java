/*
 * Implements EnumVerifier by deciding whether an int is an accepted value, with the rule chosen
 * per instance. Each static constant is built through a different private constructor, and the
 * type of its null argument picks that constructor at compile time. That constructor stores a
 * distinct shapeKind, and isFieldPresent switches on it. Each branch either checks a fixed range
 * of numbers or tests a lookup method's result against null or zero. Only BYTE_1D is public; the
 * other constants are package-private.
 */
package unnamed;

public final class FieldPresenceChecker implements EnumVerifier {
  /**
   * The null arrays are never read; only their static type selects the overload, for example
   * (int[]) null reaches the constructor that sets shapeKind 4.
   */
  static final EnumVerifier CHAR_3D = new FieldPresenceChecker((char[][][]) null);
  static final EnumVerifier BYTE_3D = new FieldPresenceChecker((byte[][][]) null);
  static final EnumVerifier FLOAT_2D = new FieldPresenceChecker((float[][]) null);
  static final EnumVerifier BOOLEAN_2D = new FieldPresenceChecker((boolean[][]) null);
  static final EnumVerifier INT_2D = new FieldPresenceChecker((int[][]) null);
  static final EnumVerifier SHORT_2D = new FieldPresenceChecker((short[][]) null);
  static final EnumVerifier CHAR_2D = new FieldPresenceChecker((char[][]) null);
  static final EnumVerifier BYTE_2D = new FieldPresenceChecker((byte[][]) null);
  static final EnumVerifier FLOAT_1D = new FieldPresenceChecker((float[]) null);
  static final EnumVerifier BOOLEAN_1D = new FieldPresenceChecker((boolean[]) null);
  static final EnumVerifier INT_1D = new FieldPresenceChecker((int[]) null);
  static final EnumVerifier SHORT_1D = new FieldPresenceChecker((short[]) null);
  static final EnumVerifier CHAR_1D = new FieldPresenceChecker((char[]) null);
  public static final EnumVerifier BYTE_1D = new FieldPresenceChecker((byte[]) null);
  /**
   * The no-argument constructor leaves shapeKind at 0, the branch that consults
   * EventCode.forNumber.
   */
  static final EnumVerifier EMPTY = new FieldPresenceChecker();

  // Selected by the constructor's parameter type; picks which value range is checked.
  private int shapeKind;

  private FieldPresenceChecker() {}

  private FieldPresenceChecker(byte[] marker) {
    this.shapeKind = 1;
  }

  private FieldPresenceChecker(char[] marker) {
    this.shapeKind = 2;
  }

  private FieldPresenceChecker(float[] marker) {
    this.shapeKind = 6;
  }

  private FieldPresenceChecker(int[] marker) {
    this.shapeKind = 4;
  }

  private FieldPresenceChecker(short[] marker) {
    this.shapeKind = 3;
  }

  private FieldPresenceChecker(boolean[] marker) {
    this.shapeKind = 5;
  }

  private FieldPresenceChecker(byte[][] marker) {
    this.shapeKind = 7;
  }

  private FieldPresenceChecker(char[][] marker) {
    this.shapeKind = 8;
  }

  private FieldPresenceChecker(float[][] marker) {
    this.shapeKind = 12;
  }

  private FieldPresenceChecker(int[][] marker) {
    this.shapeKind = 10;
  }

  private FieldPresenceChecker(short[][] marker) {
    this.shapeKind = 9;
  }

  private FieldPresenceChecker(boolean[][] marker) {
    this.shapeKind = 11;
  }

  private FieldPresenceChecker(byte[][][] marker) {
    this.shapeKind = 13;
  }

  private FieldPresenceChecker(char[][][] marker) {
    this.shapeKind = 14;
  }

  @Override
  public final boolean isFieldPresent(int number) {
    // Lookups returning an int use 0 for "no such value".
    switch (this.shapeKind) {
      case 0:
      // Accepts a number exactly when EventCode.forNumber maps it to a constant.
      return EventCode.forNumber(number) != null;
      case 1:
      // BYTE_1D and CHAR_1D both accept 0 through 6; negative numbers and numbers of 7 or more are
      // rejected.
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        return true;
      }
      return false;
      case 2:
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        return true;
      }
      return false;
      case 3:
      return EnumNumberLookup.shortKindNumber(number) != 0;
      case 4:
      // INT_1D delegates to TransportType, so 0 and 1 pass, while 2 fails because forNumber
      // returns null.
      return TransportType.forNumber(number) != null;
      case 5:
      // BOOLEAN_1D accepts only 0, 1 and 2.
      switch (number) {
        case 0:
        case 1:
        case 2:
        return true;
      }
      return false;
      case 6:
      return EnumNumberLookup.floatKindNumber(number) != 0;
      case 7:
      // BYTE_2D has the widest fixed range, 0 through 7; CHAR_2D, SHORT_2D and INT_2D below it
      // each accept 0 through 3.
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        return true;
      }
      return false;
      case 8:
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        return true;
      }
      return false;
      case 9:
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        return true;
      }
      return false;
      case 10:
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        return true;
      }
      return false;
      case 11:
      return MoreEnumNumberLookup.boolean2dKindNumber(number) != 0;
      case 12:
      // FLOAT_2D accepts 0 through 4, and BYTE_3D below it accepts 0 through 5.
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        return true;
      }
      return false;
      case 13:
      switch (number) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        return true;
      }
      return false;
    }
    // Reached for shapeKind 14, which is set only by the char[][][] constructor behind CHAR_3D.
    return MoreEnumNumberLookup.char3dKindNumber(number) != 0;
  }
}

/*
 * Implements one value check shared by the enums' getValueVerifier methods. The rule is chosen by
 * a kind number, fixed by which private constructor built the instance. The constructors differ
 * only in parameter types, which act as tags: the null array arguments are ignored and serve only
 * to select the overload, and so the kind. isValid then either asks an enum's lookup method
 * whether the number maps to a constant, or accepts a fixed small range.
 */
package unnamed;

/**
 * Value verifiers returned by the {@code getValueVerifier()} methods of the enums.
 */
public final class TriggerModeDescriptors implements EnumDescriptor {

  /**
   * Kind 0, from the no-argument constructor, validates AspectRatio numbers.
   */
  static final EnumDescriptor DEFAULT_VERIFIER = new TriggerModeDescriptors();

  /** Checks if the value is {0,1}. */
  public static final EnumDescriptor BYTE_ARRAY_VERIFIER = new TriggerModeDescriptors((byte[]) null);

  public static final EnumDescriptor CHAR_ARRAY_VERIFIER = new TriggerModeDescriptors((char[]) null);

  /**
   * Kind 3 accepts exactly the numbers that CameraMode.forNumber maps, so 6 is rejected because no
   * mode uses it.
   */
  static final EnumDescriptor SHORT_ARRAY_VERIFIER = new TriggerModeDescriptors((short[]) null);

  /**
   * Kinds 4, 5 and 6 accept the FlashMode, GridLineMode and HdrMode numbers: 0 to 4, 0 to 2 and 0
   * to 3 respectively.
   */
  static final EnumDescriptor INT_ARRAY_VERIFIER = new TriggerModeDescriptors((int[]) null);

  static final EnumDescriptor BOOLEAN_ARRAY_VERIFIER = new TriggerModeDescriptors((boolean[]) null);

  static final EnumDescriptor FLOAT_ARRAY_VERIFIER = new TriggerModeDescriptors((float[]) null);

  /**
   * Kinds 7 through 12 follow in declaration order and delegate to StorageMode,
   * MirrorFrontCaptureMode, NightMode, RetouchMode, SaveLocationMode and TimerMode respectively.
   */
  static final EnumDescriptor BYTE_MATRIX_VERIFIER = new TriggerModeDescriptors((byte[][]) null);

  static final EnumDescriptor CHAR_MATRIX_VERIFIER = new TriggerModeDescriptors((char[][]) null);

  static final EnumDescriptor SHORT_MATRIX_VERIFIER = new TriggerModeDescriptors((short[][]) null);

  static final EnumDescriptor INT_MATRIX_VERIFIER = new TriggerModeDescriptors((int[][]) null);

  static final EnumDescriptor BOOLEAN_MATRIX_VERIFIER = new TriggerModeDescriptors((boolean[][]) null);

  static final EnumDescriptor FLOAT_MATRIX_VERIFIER = new TriggerModeDescriptors((float[][]) null);

  /**
   * Kinds 13 to 15 delegate to the CameraType, TriggerMode and ColorFilterType lookups; the last
   * two use fromValue and fromCode rather than forNumber.
   */
  static final EnumDescriptor BYTE_CUBE_VERIFIER = new TriggerModeDescriptors((byte[][][]) null);

  public static final EnumDescriptor CHAR_CUBE_VERIFIER = new TriggerModeDescriptors((char[][][]) null);

  public static final EnumDescriptor SHORT_CUBE_VERIFIER = new TriggerModeDescriptors((short[][][]) null);

  /** Checks if the value is {0,1,2}. */
  public static final EnumDescriptor INT_CUBE_VERIFIER = new TriggerModeDescriptors((int[][][]) null);

  /** Checks if the value is {0,1,2}. */
  public static final EnumDescriptor BOOLEAN_CUBE_VERIFIER = new TriggerModeDescriptors((boolean[][][]) null);

  /** Checks if the value is {0,1,2}. */
  public static final EnumDescriptor FLOAT_CUBE_VERIFIER = new TriggerModeDescriptors((float[][][]) null);

  /**
   * Kind 19, from the two-byte-array constructor, accepts a value when
   * ShutterReadyProtos.toProtoValue returns anything other than 0.
   */
  public static final EnumDescriptor BYTE_PAIR_VERIFIER =
      new TriggerModeDescriptors((byte[]) null, (byte[]) null);

  /** Checks if the value is {0,1,2,3,4,5}. */
  public static final EnumDescriptor CHAR_BYTE_PAIR_VERIFIER =
      new TriggerModeDescriptors((char[]) null, (byte[]) null);

  /**
   * Set once by whichever constructor ran and read only by isValid; its values 0 through 20 match
   * the cases there.
   */
  private int kind;

  /**
   * To be created only through the static variables
   */
  private TriggerModeDescriptors() {
    this.kind = 0;
  }

  private TriggerModeDescriptors(byte[] x) {
    this.kind = 1;
  }

  private TriggerModeDescriptors(char[] x) {
    this.kind = 2;
  }

  private TriggerModeDescriptors(short[] x) {
    this.kind = 3;
  }

  private TriggerModeDescriptors(int[] x) {
    this.kind = 4;
  }

  private TriggerModeDescriptors(boolean[] x) {
    this.kind = 5;
  }

  private TriggerModeDescriptors(float[] x) {
    this.kind = 6;
  }

  private TriggerModeDescriptors(byte[][] x) {
    this.kind = 7;
  }

  private TriggerModeDescriptors(char[][] x) {
    this.kind = 8;
  }

  private TriggerModeDescriptors(short[][] x) {
    this.kind = 9;
  }

  private TriggerModeDescriptors(int[][] x) {
    this.kind = 10;
  }

  private TriggerModeDescriptors(boolean[][] x) {
    this.kind = 11;
  }

  private TriggerModeDescriptors(float[][] x) {
    this.kind = 12;
  }

  private TriggerModeDescriptors(byte[][][] x) {
    this.kind = 13;
  }

  private TriggerModeDescriptors(char[][][] x) {
    this.kind = 14;
  }

  private TriggerModeDescriptors(short[][][] x) {
    this.kind = 15;
  }

  private TriggerModeDescriptors(int[][][] x) {
    this.kind = 16;
  }

  private TriggerModeDescriptors(boolean[][][] x) {
    this.kind = 17;
  }

  private TriggerModeDescriptors(float[][][] x) {
    this.kind = 18;
  }

  private TriggerModeDescriptors(byte[] x, byte[] y) {
    this.kind = 19;
  }

  private TriggerModeDescriptors(char[] x, byte[] y) {
    this.kind = 20;
  }

  /**
   * Every branch returns, so no case falls through to the next. Kind 20 has no case of its own and
   * lands in the default, which accepts 0 to 5: for example, 5 passes and 6 fails. For the enums
   * shown here, UNRECOGNIZED's -1 is rejected because forNumber returns null for it.
   */
  @Override
  public final boolean isValid(int value) {
    switch (kind) {
      case 0:
        return AspectRatio.forNumber(value) != null;
      case 1:
        // The default label comes first, but a switch matches by value, so 0 and 1 still return
        // true.
        switch (value) {
          default:
            return false;
          case 0:
          case 1:
            return true;
        }
      case 2:
        return ShutterMode.forNumber(value) != 0;
      case 3:
        return CameraMode.forNumber(value) != null;
      case 4:
        return FlashMode.forNumber(value) != null;
      case 5:
        return GridLineMode.forNumber(value) != null;
      case 6:
        return HdrMode.forNumber(value) != null;
      case 7:
        return StorageMode.forNumber(value) != null;
      case 8:
        return MirrorFrontCaptureMode.forNumber(value) != null;
      case 9:
        return NightMode.forNumber(value) != null;
      case 10:
        return RetouchMode.forNumber(value) != null;
      case 11:
        return SaveLocationMode.forNumber(value) != null;
      case 12:
        return TimerMode.forNumber(value) != null;
      case 13:
        return CameraType.forNumber(value) != null;
      case 14:
        return TriggerMode.fromValue(value) != null;
      case 15:
        return ColorFilterType.fromCode(value) != null;
      case 16:
        // Kinds 16, 17 and 18 repeat the same range check, so a value of 3 returns false for each
        // of them.
        switch (value) {
          default:
            return false;
          case 0:
          case 1:
          case 2:
            return true;
        }
      case 17:
        switch (value) {
          default:
            return false;
          case 0:
          case 1:
          case 2:
            return true;
        }
      case 18:
        switch (value) {
          default:
            return false;
          case 0:
          case 1:
          case 2:
            return true;
        }
      case 19:
        return ShutterReadyProtos.toProtoValue(value) != 0;
      default:
        switch (value) {
          default:
            return false;
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
            return true;
        }
    }
  }
}

/*
 * A predicate whose check is fixed when it is built. Each constructor ignores its null array
 * arguments and uses only their static types to pick a kind number. test then switches on that
 * number to run one type or value check on its argument. The public constants are shared, prebuilt
 * instances, so callers pick a check by picking a constant. Most branches cast the argument first,
 * so an object of the wrong type throws ClassCastException instead of returning false.
 */
package unnamed;

import java.util.List;

public final class ArrayTypeMatcher<T> implements Filter2 {
  public static final ArrayTypeMatcher<short[][]> SHORT_2D =
      new ArrayTypeMatcher<short[][]>((short[][]) null);
  public static final ArrayTypeMatcher<char[][]> CHAR_2D =
      new ArrayTypeMatcher<char[][]>((char[][]) null);
  public static final ArrayTypeMatcher<byte[][]> BYTE_2D =
      new ArrayTypeMatcher<byte[][]>((byte[][]) null);
  public static final ArrayTypeMatcher<float[][][]> FLOAT_3D =
      new ArrayTypeMatcher<float[][][]>((float[][][]) null);
  public static final ArrayTypeMatcher<int[][][]> INT_3D =
      new ArrayTypeMatcher<int[][][]>((int[][][]) null);
  public static final ArrayTypeMatcher<short[][][]> SHORT_3D =
      new ArrayTypeMatcher<short[][][]>((short[][][]) null);
  public static final ArrayTypeMatcher<char[][][]> CHAR_3D =
      new ArrayTypeMatcher<char[][][]>((char[][][]) null);
  public static final ArrayTypeMatcher<byte[][][]> BYTE_3D =
      new ArrayTypeMatcher<byte[][][]>((byte[][][]) null);
  /**
   * Two byte arrays select kind 19, which test maps to the RendererKind-is-DefaultProvider check.
   */
  public static final ArrayTypeMatcher<byte[][]> BYTE_PAIR =
      new ArrayTypeMatcher<byte[][]>((byte[]) null, (byte[]) null);

  /**
   * Kind 20 has no case of its own, so this constant falls through to the default TurnedOffState
   * check.
   */
  public static final ArrayTypeMatcher<char[]> CHAR_BYTE_PAIR =
      new ArrayTypeMatcher<char[]>((char[]) null, (byte[]) null);
  public static final ArrayTypeMatcher<float[]> FLOAT_1D = new ArrayTypeMatcher<>((float[]) null);
  public static final ArrayTypeMatcher<short[]> SHORT_1D = new ArrayTypeMatcher<short[]>((short[]) null);
  public static final ArrayTypeMatcher<char[]> CHAR_1D = new ArrayTypeMatcher<char[]>((char[]) null);
  public static final ArrayTypeMatcher<byte[]> BYTE_1D = new ArrayTypeMatcher<byte[]>((byte[]) null);
  public static final ArrayTypeMatcher<float[][]> FLOAT_2D =
      new ArrayTypeMatcher<float[][]>((float[][]) null);
  public static final ArrayTypeMatcher<boolean[][][]> BOOLEAN_3D =
      new ArrayTypeMatcher<boolean[][][]>((boolean[][][]) null);
  public static final ArrayTypeMatcher<boolean[][]> BOOLEAN_2D =
      new ArrayTypeMatcher<boolean[][]>((boolean[][]) null);
  public static final ArrayTypeMatcher<int[][]> INT_2D = new ArrayTypeMatcher<int[][]>((int[][]) null);
  public static final ArrayTypeMatcher<int[]> INT_1D = new ArrayTypeMatcher<int[]>((int[]) null);
  public static final ArrayTypeMatcher<boolean[]> BOOLEAN_1D =
      new ArrayTypeMatcher<boolean[]>((boolean[]) null);
  /**
   * The no-argument constructor leaves kind at 0, which selects the Leaf-or-TurnedOffState check.
   */
  public static final ArrayTypeMatcher EMPTY_MATCHER = new ArrayTypeMatcher();
  /**
   * Chooses the switch branch in test; only the constructors set it, and nothing shown changes it
   * afterwards.
   */
  private int kind;

  public ArrayTypeMatcher() {
  }

  public ArrayTypeMatcher(byte[] bytes, byte[] bytes2) {
    kind = 19;
  }

  public ArrayTypeMatcher(byte[] bytes) {
    kind = 1;
  }

  public ArrayTypeMatcher(char[] chars, byte[] bytes) {
    kind = 20;
  }

  public ArrayTypeMatcher(char[] chars) {
    kind = 2;
  }

  public ArrayTypeMatcher(short[] shorts) {
    kind = 3;
  }

  public ArrayTypeMatcher(int[] ints) {
    kind = 4;
  }

  public ArrayTypeMatcher(boolean[] booleans) {
    kind = 5;
  }

  public ArrayTypeMatcher(float[] floats) {
    kind = 6;
  }

  public ArrayTypeMatcher(byte[][] bytes) {
    kind = 7;
  }

  public ArrayTypeMatcher(char[][] chars) {
    kind = 8;
  }

  public ArrayTypeMatcher(short[][] shorts) {
    kind = 9;
  }

  public ArrayTypeMatcher(int[][] ints) {
    kind = 10;
  }

  public ArrayTypeMatcher(boolean[][] booleans) {
    kind = 11;
  }

  public ArrayTypeMatcher(float[][] floats) {
    kind = 12;
  }

  public ArrayTypeMatcher(byte[][][] bytes) {
    kind = 13;
  }

  public ArrayTypeMatcher(char[][][] chars) {
    kind = 14;
  }

  public ArrayTypeMatcher(short[][][] shorts) {
    kind = 15;
  }

  public ArrayTypeMatcher(int[][][] ints) {
    kind = 16;
  }

  public ArrayTypeMatcher(boolean[][][] booleans) {
    kind = 17;
  }

  public ArrayTypeMatcher(float[][][] floats) {
    kind = 18;
  }

  @Override
  public final boolean test(Object obj) {
    // Starts true so the Leaf and TurnedOffState branches of kind 0 need no body; only the final
    // else clears it.
    boolean z = true;
    switch (kind) {
      case 0:
        EventMessage response = (EventMessage) obj;
        if (response instanceof Leaf) {
        } else if (response instanceof TurnedOffState) {
        } else {
          z = false;
        }
        return z;

      case 1:
        // Kind 1 (BYTE_1D) is true for any non-empty List.
        return !((List) obj).isEmpty();

      case 2:
        return ObjectsUtil.equal(((RendererProvider) obj).create(), Notifications.INSTANCE);

      case 3:
        return obj instanceof ClickedEvent2;

      case 4:
        return (Descriptor2) obj instanceof SpecialDescriptor;

      case 5:
        // A negated instanceof, so this is true for every argument that is not an ExcludedEntry,
        // null included; kind 6 follows the same pattern with NoneValue.
        return (CollectionsUtil) obj instanceof ExcludedEntry ? false : true;

      case 6:
        return (Strings) obj instanceof NoneValue ? false : true;

      case 7:
        return obj instanceof Request2;

      case 8:
        // Kind 8 gives the same answer as kind 0 for every input.
        EventMessage response2 = (EventMessage) obj;
        boolean z2;
        if (response2 instanceof Leaf) {
          z2 = true;
        } else if (response2 instanceof TurnedOffState) {
          z2 = true;
        } else {
          z2 = false;
        }
        return z2;

      case 9:
        // Compares identity with the shared EmptyTag instance, not equals.
        return (EventMessage) obj == EmptyTag.INSTANCE;

      case 10:
        // Unboxing throws NullPointerException for null; the check is true for zero and negatives,
        // such as 0L and -5L.
        return (Long) obj <= 0L;

      case 11:
        return obj instanceof ResumeEvent;

      case 12:
        return obj instanceof SpecA;

      case 13:
        // Same Request2 check as kind 7.
        return obj instanceof Request2;

      case 14:
        boolean z3;
        EmptyBase2 empty = (EmptyBase2) obj;
        // True for a NotStreamingState, a PreviewConfig, or a value equal to
        // SharedEmptyHolder.INSTANCE, and false for anything else.
        if (empty instanceof NotStreamingState) {
          z3 = true;
        } else if (!(empty instanceof PreviewConfig)
            && !ObjectsUtil.equal(empty, SharedEmptyHolder.INSTANCE)) {
          z3 = false;
        } else {
          z3 = true;
        }
        return z3;

      case 15:
        return ObjectsUtil.equal((SealedType) obj, ObjectSingletonB.INSTANCE);

      case 16:
        return (RangeFactory) obj instanceof EmptySettings;

      case 17:
        // Unwraps ValueHolder.value as an ActionSource and compares its tag with
        // DefaultTag.INSTANCE.
        return ObjectsUtil.equal(((ActionSource) ((ValueHolder) obj).value).getTag(),
            DefaultTag.INSTANCE);

      case 18:
        // Kind 18 repeats the kind 2 check.
        return ObjectsUtil.equal(((RendererProvider) obj).create(), Notifications.INSTANCE);

      case 19:
        return (RendererKind) obj instanceof DefaultProvider;

      default:
        // Reached by kind 20 and by any other kind that has no case.
        return (EventMessage) obj instanceof TurnedOffState;
    }
  }
}

package unnamed;

/**
 * A state of the lens that the presenter publishes (LensDisabledState is one). Under the same name
 * stands the number rule of the sampling strategy types.
 */
public abstract class LensState4 {
  /** A frame event's kind number plus one when it is a known kind (0 to 5), else 0. */
  public static int fromNumber(int kind) {
    return kind >= 0 && kind <= 5 ? kind + 1 : 0;
  }

  /** The strategy type's number plus one when it is a known type (0 to 4), else 0. */
  public static int toKnownNumber(int strategyType) {
    return strategyType >= 0 && strategyType <= 4 ? strategyType + 1 : 0;
  }
}

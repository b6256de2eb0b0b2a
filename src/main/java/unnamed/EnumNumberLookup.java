package unnamed;

/**
 * The int codes of two network-log enums, as FieldPresenceChecker checks stored numbers against
 * them: number n is code n + 1, and code 0 stands for a number that the enum doesn't have. Their
 * values other than the default 0 stand in no file of this program, so only 0 is known.
 */
public final class EnumNumberLookup {
  private EnumNumberLookup() {}

  /** The code of the number, or 0 when the number is not known. */
  public static int shortKindNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  /** The code of the number, or 0 when the number is not known. */
  public static int floatKindNumber(int number) {
    return number == 0 ? 1 : 0;
  }
}

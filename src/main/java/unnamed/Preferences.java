package unnamed;

/**
 * The int codes of a preference enum, as BannerEnums checks stored numbers against them:
 * number n is code n + 1, and code 0 stands for a number that the enum doesn't have. Its values
 * other than the default 0 stand in no file of this program, so only 0 is known. The storage
 * component also builds one as its permission manager, which its users only check for null.
 */
public final class Preferences {
  public Preferences() {}

  /** The code of the number, or 0 when the number is not known. */
  public static int preferenceForNumber(int number) {
    return number == 0 ? 1 : 0;
  }
}

package unnamed;

/**
 * The int codes of the nudge types, as a nudge record stores their numbers: number n is code n + 1,
 * and code 0 stands for a number that no type has. Code 2 is the nudge that the slider layout shows,
 * the one type that the code reads.
 */
public final class NudgeTypes {
  private NudgeTypes() {}

  /** The code of a stored type number, or 0 when the number is not known. */
  public static int normalize(int number) {
    return number == 0 || number == 1 ? number + 1 : 0;
  }
}

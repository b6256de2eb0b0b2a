package unnamed;

/**
 * A translated paragraph's alignment number (0 start, 1 end, 2 center) as the renderable
 * paragraph's enum value: the number plus 2, or 0 for a number that is none of them.
 */
public final class TextAlignments {
  private TextAlignments() {}

  public static int forNumber(int number) {
    return number >= 0 && number <= 2 ? number + 2 : 0;
  }
}

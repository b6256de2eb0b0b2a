package unnamed;

/** The type codes of a web navigation (NavigationProto.type). */
public final class NavigationTypes {
  private NavigationTypes() {}

  /** The type code of a wire number: 0 to 3 give 1 to 4; an unknown number gives 0. */
  public static int fromNumber(int number) {
    return number >= 0 && number <= 3 ? number + 1 : 0;
  }
}

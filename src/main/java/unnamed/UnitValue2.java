package unnamed;

/** The one value of a function that returns nothing of use. */
public final class UnitValue2 {
  public static final UnitValue2 INSTANCE = new UnitValue2();

  private UnitValue2() {}

  @Override
  public String toString() {
    return "Unit";
  }
}

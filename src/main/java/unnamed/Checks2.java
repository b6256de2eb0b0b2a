package unnamed;

public final class Checks2 {
  private Checks2() {}
}

package unnamed;

public final class Equality2 {
  private Equality2() {}
}

package unnamed;

public final class Equality {
  private Equality() {}
}

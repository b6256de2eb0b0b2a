package unnamed;

public final class Checks {
  private Checks() {}
}

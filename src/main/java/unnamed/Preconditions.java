package unnamed;

public final class Preconditions {
  private Preconditions() {}
}

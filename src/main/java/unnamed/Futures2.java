package unnamed;

public final class Futures2 {
  private Futures2() {}
}

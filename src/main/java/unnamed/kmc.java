package unnamed;

public final class kmc {
  private kmc() {}
}

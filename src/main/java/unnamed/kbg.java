package unnamed;

public final class kbg {
  private kbg() {}
}

package unnamed;

public final class kug {
  private kug() {}
}

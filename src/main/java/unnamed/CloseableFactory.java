package unnamed;

public final class CloseableFactory {
  private CloseableFactory() {}
}

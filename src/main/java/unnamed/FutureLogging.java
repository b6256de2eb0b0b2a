package unnamed;

public final class FutureLogging {
  private FutureLogging() {}
}

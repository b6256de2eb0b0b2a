package unnamed;

public final class CompletedFuture {
  private CompletedFuture() {}
}

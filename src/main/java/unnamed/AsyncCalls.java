package unnamed;

public final class AsyncCalls {
  private AsyncCalls() {}
}

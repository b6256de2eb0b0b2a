/*
 * Rethrows a stored throwable when run, so an error caught on another path surfaces on whichever
 * executor runs this. The constructor overload chosen sets the state. State 1 wraps the throwable
 * in a RuntimeException, and every other state rethrows it as is, checked exceptions included.
 */
package unnamed;

public final class RethrowRunnable implements Runnable {
  public final Throwable throwable;
  private int state;

  public RethrowRunnable(Throwable throwable) {
    this.throwable = throwable;
  }

  /**
   * Only this overload makes run() wrap the throwable instead of throwing it directly.
   */
  public RethrowRunnable(Throwable throwable, byte[] buffer) {
    state = 1;
    this.throwable = throwable;
  }

  public RethrowRunnable(Throwable throwable, char[] buffer) {
    state = 2;
    this.throwable = throwable;
  }

  public RethrowRunnable(Throwable throwable, short[] buffer) {
    state = 3;
    this.throwable = throwable;
  }

  public RethrowRunnable(Throwable throwable, int[] buffer) {
    state = 4;
    this.throwable = throwable;
  }

  public RethrowRunnable(Throwable throwable, boolean[] buffer) {
    state = 5;
    this.throwable = throwable;
  }

  @Override
  public final void run() {
    switch (state) {
      case 0:
        throw sneakyThrow(throwable);
      case 1:
        throw new RuntimeException(throwable);
      case 2:
        throw sneakyThrow(throwable);
      case 3:
        throw sneakyThrow(throwable);
      case 4:
        throw sneakyThrow(throwable);
      default:
        throw sneakyThrow(throwable);
    }
  }

  // Rethrows the given throwable as is, without wrapping checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

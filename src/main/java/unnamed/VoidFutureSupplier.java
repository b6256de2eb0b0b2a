/*
 * Provides four shared callables, each returning a future already completed with null. They follow
 * whenAllComplete or whenAllSucceed to give the combined step a null value.
 */
package unnamed;

/** Supplies an already completed future with a null value. */
public final class VoidFutureSupplier implements AsyncCallable {
  public static final VoidFutureSupplier shortInstance = new VoidFutureSupplier((short[]) null);
  public static final VoidFutureSupplier charInstance = new VoidFutureSupplier((char[]) null);
  public static final VoidFutureSupplier byteInstance = new VoidFutureSupplier((byte[]) null);
  public static final VoidFutureSupplier defaultInstance = new VoidFutureSupplier();

  /**
   * 0 for defaultInstance, 1 for byte, 2 for char, 3 for short. Modes 0 and 2 build the future
   * with AsyncCalls.immediateFuture; modes 1 and 3 return the shared CompletedFuture.NULL.
   */
  private int mode;

  private VoidFutureSupplier() {
  }

  private VoidFutureSupplier(short[] sArr) {
    this.mode = 3;
  }

  private VoidFutureSupplier(char[] cArr) {
    this.mode = 2;
  }

  private VoidFutureSupplier(byte[] bArr) {
    this.mode = 1;
  }

  @Override
  public ListenableFuture2 call() {
    switch (this.mode) {
      case 0:
        return AsyncCalls.immediateFuture(null);
      case 1:
        return CompletedFuture.NULL;
      case 2:
        return AsyncCalls.immediateFuture(null);
      default:
        return CompletedFuture.NULL;
    }
  }
}

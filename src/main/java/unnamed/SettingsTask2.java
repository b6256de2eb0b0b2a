/*
 * Async task that builds the session's request and transforms the result on the given executor. It
 * uses TypedMapper.BOOLEAN_2D or TypedMapper.INT_2D, depending on the constructor used.
 */
package unnamed;

public final class SettingsTask2 implements AsyncCallable {

  public final SessionKey source;
  public final kty executor;
  /** Selects the mapper applied to the result; 1 when built through the byte[] constructor. */
  private int mode;

  public SettingsTask2(SessionKey source, kty executor) {
    this.source = source;
    this.executor = executor;
  }

  public SettingsTask2(SessionKey source, kty executor, byte[] bs) {
    mode = 1;
    this.source = source;
    this.executor = executor;
  }

  @Override
  public ktv call() {
    // Mode stays 0 with the two-argument constructor; any value other than 0 takes the INT_2D
    // branch.
    switch (mode) {
      case 0:
        {
          SessionKey source = this.source;
          kty executor = this.executor;
          return CloseableFactory.transform(source.buildRequest(), TypedMapper.BOOLEAN_2D, executor);
        }
      default:
        {
          SessionKey source = this.source;
          kty executor = this.executor;
          return CloseableFactory.transform(source.buildRequest(), TypedMapper.INT_2D, executor);
        }
    }
  }
}

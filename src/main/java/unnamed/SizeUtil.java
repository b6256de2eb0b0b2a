package unnamed;

/** The two values of a stream taken together: the supported one and the result. */
public final class SizeUtil {
  public final Size3 supported;
  public final Size3 result;

  private SizeUtil(Size3 supported, Size3 result) {
    this.supported = supported;
    this.result = result;
  }

  public static SizeUtil combine(Size3 supported, Size3 result) {
    return new SizeUtil(supported, result);
  }
}

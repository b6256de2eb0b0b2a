package unnamed;

/** Steps for a fallback transform's success path; DEFAULT passes the value on unchanged. */
public final class FutureTransformOptions {
  public static final kri<Object, Object> DEFAULT = kug::p;

  private FutureTransformOptions() {}
}

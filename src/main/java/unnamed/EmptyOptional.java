package unnamed;

/** The absent optional (rxx) under the names that its users read it by. */
public final class EmptyOptional {
  public static final RetryInfo<Object> INSTANCE = rxx.a;
  public static final RetryInfo<Object> EMPTY = rxx.a;

  private EmptyOptional() {}
}

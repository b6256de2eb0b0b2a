package unnamed;

/** Futures already done with a null value, shared under the names their users give them. */
@SuppressWarnings("rawtypes")
public final class CompletedFuture {
  public static final jxt VOID = kug.p(null);
  public static final jxt EMPTY = VOID;
  public static final jxt NULL = VOID;
  public static final jxt NULL_VALUE = VOID;
  public static final jxt INSTANCE = VOID;

  private CompletedFuture() {}
}

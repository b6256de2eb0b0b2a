package unnamed;

/** A future that is already done, of the value null: a is returned where there is nothing to wait for. */
@SuppressWarnings("rawtypes")
public final class kts {
  private kts() {}

  public static final jxt a = kug.p(null);
}

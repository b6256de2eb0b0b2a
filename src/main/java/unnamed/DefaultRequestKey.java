package unnamed;

/** The key that a call's authorization strategy stands under in its options. */
public final class DefaultRequestKey {
  public static final CallOptions.Key<AuthStrategy> KEY = CallOptions.Key.create("AuthStrategy");

  private DefaultRequestKey() {}
}

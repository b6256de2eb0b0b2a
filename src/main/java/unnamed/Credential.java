package unnamed;

@Deprecated
public final class Credential {
  public static final TypeKey<ListenableFuture2<Credential>> TYPE =
      TypeKey.create("com.google.apps.tiktok.rpc.Credential");

  /**
   * Always null.
   */
  public final Checks metadata = null;

  private Credential() {}

  /**
   * Takes no input; every instance is alike.
   */
  public static Credential create() {
    return new Credential();
  }
}

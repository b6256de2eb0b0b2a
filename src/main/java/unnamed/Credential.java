/*
 * A deprecated credential, with a CallOptions key for passing a future of it; create returns a
 * fresh instance.
 */
package unnamed;

@Deprecated
public final class Credential {
  public static final CallOptions.Key<ListenableFuture2<Credential>> TYPE =
      CallOptions.Key.create("com.google.apps.tiktok.rpc.Credential");

  public final Checks metadata = null;

  private Credential() {}

  public static Credential create() {
    return new Credential();
  }
}

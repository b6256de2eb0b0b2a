package unnamed;

/**
 * The context of an app's calls to a service, which a stub's calls carry in their options: a
 * binding of CameraAppComponent that the stubs are handed.
 */
public final class ClientContext {
  /** The key that a call's client context stands under. */
  public static final CallOptions.Key<ClientContext> KEY = CallOptions.Key.create("ClientContext");
}

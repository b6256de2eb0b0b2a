package unnamed;

/** The auth context of an RPC, as a call option; TikTok RPC stubs must not set it (ModeHeaderInterceptor). */
public final class AuthContext {
  public static final CallOptions.Key<AuthContext> KEY = CallOptions.Key.create("AuthContext");
}

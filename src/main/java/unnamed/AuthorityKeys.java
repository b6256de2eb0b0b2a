package unnamed;

/** The call option that names the authority ("host:port") a call is sent to. */
final class AuthorityKeys {
  static final CallOptions.Key<String> authority = CallOptions.Key.create("authority");

  private AuthorityKeys() {}
}

package unnamed;

/** How many messages each side of a call sends. */
public enum MethodType {
  UNARY,
  CLIENT_STREAMING,
  SERVER_STREAMING,
  BIDI_STREAMING
}

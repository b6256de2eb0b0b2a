/*
 * Holds a session's info message with its presence bits and fields; one shared default instance is
 * made when the class loads, and the dispatch method hands back that instance, new instances or a
 * builder as each request number asks.
 */
package unnamed;

/** A session's info: the version parsed from its tag (bit 1) and the tag itself (bit 2). */
public final class SessionInfoProto extends lhq<SessionInfoProto, lhk> implements lja {
  public static final SessionInfoProto DEFAULT_INSTANCE;

  static {
    SessionInfoProto instance = new SessionInfoProto();
    lhq.H(SessionInfoProto.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  /**
   * Presence bits: 1 marks the version as set, 2 the tag.
   */
  public int bitField0;
  public VersionInfo version;
  public String tag = "";

  private SessionInfoProto() {}

  @Override
  protected final Object a(int ordinal, Object arg) {
    // The request number is shifted down by one: request 4 gives a new empty message, 5 an lhk on
    // the default instance, 6 the default instance, and any number without a case gives null.
    switch (ordinal - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new SessionInfoProto();
      case 4:
        return new lhk(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}

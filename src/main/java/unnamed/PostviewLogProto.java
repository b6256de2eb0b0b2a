/*
 * Message class with four int fields and one shared default instance. a(method, arg) dispatches on
 * the method code minus one to return a byte of 1, a value from z, a new instance, an lhk over the
 * default, the default itself, or a lazily made parser.
 */
package unnamed;

public final class PostviewLogProto extends lhq<PostviewLogProto, lhk> implements lja {
  public static final PostviewLogProto DEFAULT_INSTANCE;
  private static volatile ljf<PostviewLogProto> PARSER;
  public int timestamp;
  public int retries;
  public int status;
  public int count;

  private PostviewLogProto() {
  }

  static {
    PostviewLogProto PostviewLogProto = new PostviewLogProto();
    DEFAULT_INSTANCE = PostviewLogProto;
    lhq.H(PostviewLogProto.class, PostviewLogProto);
  }

  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = {"", "", "", ""};
          return z(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new PostviewLogProto();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: PARSER is volatile and is read again inside the lock, so only
          // one lhl parser is ever created.
          ljf<PostviewLogProto> parser = PARSER;
          if (parser == null) {
            synchronized (PostviewLogProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      // Codes that aren't handled, including the one that maps to case 1, return null.
      default:
        return null;
    }
  }
}

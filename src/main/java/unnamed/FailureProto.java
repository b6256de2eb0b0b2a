/*
 * A message type holding a string message_ (empty by default), a loadError_ and a bitField0_; its
 * single default instance is built in the static block and passed to lhq.H. a(int, Object) returns
 * a value chosen by method less one, and null for cases it does not list.
 */
package unnamed;

/** Why a web window's load failed: a message and its load error. */
public final class FailureProto extends lhq<FailureProto, MessageBuilder2> implements lja {
    public static final FailureProto DEFAULT_INSTANCE;
    private static volatile ljf<FailureProto> PARSER;
    public int bitField0_;
    public String message_ = "";
    public LoadError loadError_;

    private FailureProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "message_", "loadError_"});
            case 3:
                return new FailureProto();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read into a local and then read again under the class lock, so
                // concurrent first calls create only one lhl; volatile lets other threads see the
                // one that was stored.
                ljf<FailureProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FailureProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        FailureProto defaultInstance = new FailureProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FailureProto.class, defaultInstance);
    }
}

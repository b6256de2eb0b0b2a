/*
 * Holds one StringsMessage field, inner. a dispatches on its int argument like the other lhq
 * subclasses here, returning the default instance, a new lhk, a new blank instance, the z result,
 * the byte 1 or the shared PARSER. The static block creates DEFAULT_INSTANCE and registers it with
 * lhq.H at class initialisation.
 */
package unnamed;

public final class WrapperMessage extends lhq<WrapperMessage, lhk> implements lja {
    public StringsMessage inner;
    
    /**
     * The constructor sets nothing, so inner is null on a fresh instance.
     */
    private WrapperMessage() {
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 4 gives case 3 and a new blank instance, and n = 2 has no case and returns
        // null.
        switch (n - 1) {
            case 5: {
                return WrapperMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(WrapperMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new WrapperMessage();
            }
            case 2: {
                final Object[] objects = new Object[1];
                objects[0] = "";
                return z(WrapperMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = WrapperMessage.PARSER;
                // The unlocked read serves calls after the first; the re-read under the class lock
                // keeps two threads from each storing an lhl.
                if (parser == null) {
                    synchronized (WrapperMessage.class) {
                        final ljf parser2 = WrapperMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<WrapperMessage> parser3 = new lhl<>(WrapperMessage.DEFAULT_INSTANCE);
                            final ljf<WrapperMessage> parser4 = parser3;
                            WrapperMessage.PARSER = parser3;
                            return parser4;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        lhq.H(WrapperMessage.class, DEFAULT_INSTANCE = new WrapperMessage());
    }
    public static final WrapperMessage DEFAULT_INSTANCE;
    private static volatile ljf<WrapperMessage> PARSER;
}

/*
 * Holds one lgn field, data, which starts as lgn.b. The class answers lhq through a, which chooses
 * a result from its int argument: the shared DEFAULT_INSTANCE, a new lhk on it, a new blank
 * instance, the z result, the byte 1, or a cached PARSER.
 */
package unnamed;

public final class BytesMessage extends lhq<BytesMessage, lhk> implements lja {
    public lgn data;
    
    private BytesMessage() {
        this.data = lgn.b;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // The argument is shifted by one. For example, n = 7 reaches case 6 and returns PARSER, n
        // = 1 reaches case 0 and returns the byte 1, and n = 2 has no case and returns null.
        switch (n - 1) {
            case 5: {
                return BytesMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(BytesMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new BytesMessage();
            }
            case 2: {
                final Object[] objects = new Object[1];
                objects[0] = "";
                return z(BytesMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = BytesMessage.PARSER;
                // The unlocked read serves calls after the first. The second read under the class
                // lock stops two racing threads from each storing their own lhl.
                if (parser == null) {
                    synchronized (BytesMessage.class) {
                        final ljf parser2 = BytesMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<BytesMessage> parser3 = new lhl<>(BytesMessage.DEFAULT_INSTANCE);
                            final ljf<BytesMessage> parser4 = parser3;
                            BytesMessage.PARSER = parser3;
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
        // Runs at class initialisation, so DEFAULT_INSTANCE is assigned and registered with lhq.H
        // before a can hand it out.
        lhq.H(BytesMessage.class, DEFAULT_INSTANCE = new BytesMessage());
    }
    public static final BytesMessage DEFAULT_INSTANCE;
    private static volatile ljf<BytesMessage> PARSER;
}

/*
 * Holds two int fields, x and y, which the constructor leaves at 0. The class answers lhq through
 * a, which picks a result from its int argument: DEFAULT_INSTANCE, a new lhk on it, a new blank
 * instance, the z result, the byte 1, or a PARSER created once. The static block makes
 * DEFAULT_INSTANCE and registers it with lhq.H at class initialisation.
 */
package unnamed;

public final class IntPairMessage extends lhq<IntPairMessage, lhk> implements lja {
    public int x;
    public int y;
    
    private IntPairMessage() {
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // The argument is shifted by one. For example, n = 1 lands on case 0 and returns the byte
        // 1, n = 6 on case 5 returns DEFAULT_INSTANCE, and n = 2 has no case and returns null.
        switch (n - 1) {
            case 5: {
                return IntPairMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(IntPairMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new IntPairMessage();
            }
            case 2: {
                // z gets DEFAULT_INSTANCE, an empty string and a two-entry array, as many entries
                // as the class has instance fields.
                final Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return z(IntPairMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = IntPairMessage.PARSER;
                // Only the first caller to find PARSER null under the class lock creates the lhl;
                // every other caller returns the stored one.
                if (parser == null) {
                    synchronized (IntPairMessage.class) {
                        final ljf parser2 = IntPairMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<IntPairMessage> parser3 = new lhl<>(IntPairMessage.DEFAULT_INSTANCE);
                            final ljf<IntPairMessage> parser4 = parser3;
                            IntPairMessage.PARSER = parser3;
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
        lhq.H(IntPairMessage.class, DEFAULT_INSTANCE = new IntPairMessage());
    }
    public static final IntPairMessage DEFAULT_INSTANCE;
    private static volatile ljf<IntPairMessage> PARSER;
}

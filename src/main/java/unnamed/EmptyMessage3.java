package unnamed;

public final class EmptyMessage3 extends lhq<EmptyMessage3, lhk> implements lja {

    private EmptyMessage3() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 5: {
                return EmptyMessage3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(EmptyMessage3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyMessage3();
            }
            case 2: {
                return z(EmptyMessage3.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = EmptyMessage3.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        final ljf parser2 = EmptyMessage3.PARSER;
                        if (parser2 == null) {
                            final ljf<EmptyMessage3> parser3 = new lhl<>(EmptyMessage3.DEFAULT_INSTANCE);
                            final ljf<EmptyMessage3> parser4 = parser3;
                            EmptyMessage3.PARSER = parser3;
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
        lhq.H(EmptyMessage3.class, DEFAULT_INSTANCE = new EmptyMessage3());
    }
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    private static volatile ljf<EmptyMessage3> PARSER;
}

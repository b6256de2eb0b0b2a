/*
 * A message type with one LensSessionEvent field, numbered 1. All generic operations go through
 * the a(int) switch, which returns the field-name table, new or default instances, an omc, or a
 * parser that is built once and shared.
 */
package unnamed;

public final class LensStudioEventMessage2 extends nvm<LensStudioEventMessage2, omc> {
    /**
     * It is initialized at its declaration, which runs before the static block, so nvm.m always
     * receives a non-null default.
     */
    public static final LensStudioEventMessage2 DEFAULT_INSTANCE = new LensStudioEventMessage2();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile rjz<LensStudioEventMessage2> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    @Override
    public final Object a(final int n) {
        // Subtracting 1 makes codes 1-based: for example, a(4) lands in case 3 and returns a new
        // empty message, while a(7) falls to default and returns the parser.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new szz(LensStudioEventMessage2.DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            }
            case 3: {
                return new LensStudioEventMessage2();
            }
            case 4: {
                return new omc<>(LensStudioEventMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return LensStudioEventMessage2.DEFAULT_INSTANCE;
            }
            default: {
                rjz<LensStudioEventMessage2> parser;
                // The outer unsynchronized read skips the lock once a parser exists. The inner
                // read, under the class lock, keeps racing threads from each creating a parser.
                if ((parser = LensStudioEventMessage2.PARSER) == null) {
                    synchronized (LensStudioEventMessage2.class) {
                        if ((parser = LensStudioEventMessage2.PARSER) == null) {
                            parser = new pdd<LensStudioEventMessage2>(LensStudioEventMessage2.DEFAULT_INSTANCE);
                            LensStudioEventMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        // Passes the class together with its already-built default instance to nvm.m during class
        // initialization.
        nvm.m(LensStudioEventMessage2.class, DEFAULT_INSTANCE);
    }
}

/*
 * Holds one rotated box as a message object. The base class reaches its operations through a,
 * keyed by an operation number, for the field list, new instances, builders, the shared default
 * and a parser. The static block builds DEFAULT_INSTANCE once at class load.
 */
package unnamed;

/** A box turned by rotation radians about its center (centerX, centerY); presenceBits marks the fields set (1 centerX, 2 centerY, 4 width, 8 height, 16 rotation, 32 coordinateType). */
public final class RotatedBox extends lhq<RotatedBox, MessageBuilder2> implements lja {
    public static final RotatedBox DEFAULT_INSTANCE;
    private static volatile ljf<RotatedBox> PARSER;
    public int presenceBits;
    public float centerX;
    public float centerY;
    public float width;
    public float height;
    public float rotation;
    public int coordinateType;

    private RotatedBox() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The operation number is shifted down by one. Cases 0, 2, 3, 4, 5 and 6 answer, and every
        // other number yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object list names the fields in declaration order, with presenceBits first.
                return z(DEFAULT_INSTANCE, "", new Object[] {"presenceBits", "centerX", "centerY", "width", "height", "rotation", "coordinateType"});
            case 3:
                return new RotatedBox();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking on the volatile PARSER. The first read skips the
                // lock once a parser exists, and the second read inside the lock stops two threads
                // from each creating one.
                ljf<RotatedBox> parser = PARSER;
                if (parser == null) {
                    synchronized (RotatedBox.class) {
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
        // DEFAULT_INSTANCE is assigned before lhq.H is called, so that call receives the finished
        // instance.
        RotatedBox defaultInstance = new RotatedBox();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RotatedBox.class, defaultInstance);
    }
}

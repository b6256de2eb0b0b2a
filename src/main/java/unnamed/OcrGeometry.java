/*
 * Holds five float fields for one text box and answers numbered requests through a, handing out
 * new instances, builders, the shared default instance and one lazily built parser.
 */
package unnamed;

/** Where recognised text stands in the image: the top left corner, size, and the rotation in degrees about the center. */
public final class OcrGeometry extends lhq<OcrGeometry, MessageBuilder2> implements lja {
    public static final OcrGeometry DEFAULT_INSTANCE;
    private static volatile ljf<OcrGeometry> PARSER;
    public float left;
    public float top;
    public float width;
    public float height;
    public float rotationDegrees;

    private OcrGeometry() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases count from method minus one: method 1 gives byte 1, 3 the field names in
        // declaration order, 4 a new instance, 5 a builder, 6 the default and 7 the parser; 2 and
        // any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"left", "top", "width", "height", "rotationDegrees"});
            case 3:
                return new OcrGeometry();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<OcrGeometry> parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and read again under the class lock, so threads that race
                    // here build and publish only one parser.
                    synchronized (OcrGeometry.class) {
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
        OcrGeometry defaultInstance = new OcrGeometry();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(OcrGeometry.class, defaultInstance);
    }
}

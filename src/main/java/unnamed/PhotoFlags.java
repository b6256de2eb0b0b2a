/*
 * Keeps a capture's time and three flags in public fields. The static block makes one default
 * instance when the class loads and registers it through lhq.H.
 */
package unnamed;

/**
 * The time and the flags of a photo capture (see SetPhotoFlagsFunction).
 */
public final class PhotoFlags extends lhq<PhotoFlags, lhk> implements lja {
    public static final PhotoFlags DEFAULT_INSTANCE;
    private static volatile ljf<PhotoFlags> PARSER;
    public int bitField0;
    public long timeMillis;
    public boolean flashOn;
    public boolean autoFocus;
    public boolean enabled;

    private PhotoFlags() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The code is shifted down by one. Code 1 gives the byte 1, 4 a fresh empty instance, 5 a
        // builder over the default, 6 the default itself and 7 the parser. Code 2 and unknown
        // codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new PhotoFlags();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<PhotoFlags> parser = PARSER;
                // The parser is built at most once: the second check under the class lock keeps
                // two racing threads from both making one.
                if (parser == null) {
                    synchronized (PhotoFlags.class) {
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
        PhotoFlags defaultInstance = new PhotoFlags();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(PhotoFlags.class, defaultInstance);
    }
}

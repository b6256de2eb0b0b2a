/*
 * Holds the x and y of a point in public float fields, with one default instance made and
 * registered through lhq.H in the static block. The method of builds a point with both values set,
 * and a answers the requests that come by method code.
 */
package unnamed;

/** A point of a word's position: x and y in the coordinates of the image or screen that holds it. */
public final class Point extends lhq<Point, MessageBuilder2> implements lja {
    public static final Point DEFAULT_INSTANCE;
    private static volatile ljf<Point> PARSER;
    public float x;
    public float y;

    private Point() {
    }

    /**
     * PointScaler uses this. For example, a pixel point (320, 240) on a 640 by 480 image becomes
     * Point.of(0.5, 0.5).
     */
    static Point of(float x, float y) {
        Point point = new Point();
        point.x = x;
        point.y = y;
        return point;
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"x", "y"});
            case 3:
                return new Point();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily and only once, under the class lock, as in the other
                // message classes.
                ljf<Point> parser = PARSER;
                if (parser == null) {
                    synchronized (Point.class) {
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
        Point defaultInstance = new Point();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(Point.class, defaultInstance);
    }
}

/*
 * Holds an int and four floats and answers numbered requests through a. The results are its
 * default instance, fresh instances, an lhk wrapping the default, a five-entry z table, or a
 * single lhl parser created lazily.
 */
package unnamed;

public final class Transform extends lhq<Transform, lhk>
        implements lja {

    private Transform() {
    }

    public static final Transform DEFAULT_INSTANCE;

    static {
        Transform instance = new Transform();
        lhq.H(Transform.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int kind;
    public float translateX;
    public float translateY;
    public float rotation;
    public float scale;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // All five entries are empty strings, and no ArrayTypes constant or class object
                // is passed to z.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Transform();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The field is copied into a local so the volatile field is read only once when a
                // parser already exists. The lock and the second read handle the race on first
                // creation.
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (Transform.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        return null;
    }

    private static volatile ljf<Transform> PARSER;
}

/*
 * Holds a LargeMessage header, an int kind, a private string-to-string liu named attributes, three
 * other message fields and an Object payload. a dispatches on its int argument like the other lhq
 * subclasses here. Case 6 builds PARSER once under the class lock. The static block creates
 * DEFAULT_INSTANCE and registers it with lhq.H at class initialisation.
 */
package unnamed;

public final class MapHolderMessage extends lhq<MapHolderMessage, lhk> implements lja {
    public LargeMessage header;
    public int kind;
    private liu<String, String> attributes;
    public ExtraMessage extra;
    public StringsMessage details;
    public TrailerMessage footer;
    public Object payload;

    private MapHolderMessage() {
        // kind is set to 0 explicitly, the same as the int default, and attributes starts as liu.a
        // instead of null.
        this.kind = 0;
        this.attributes = liu.a;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 6 gives case 5 and DEFAULT_INSTANCE, n = 1 gives case 0 and the byte 1, and
        // n = 2 falls to default and returns null.
        switch (n - 1) {
            case 5: {
                return MapHolderMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(MapHolderMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MapHolderMessage();
            }
            case 2: {
                final Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // MapEntryDefaults.defaultEntry, built with lit.b from lkl.STRING key and value
                // types with empty defaults, sits at index 4 of the ten entries.
                objects[4] = MapEntryDefaults.defaultEntry;
                objects[5] = "";
                // MapValue.class and EmptyMessage3.class are the Class entries at indexes 6 and 9;
                // no declared field has either type, and payload is typed Object.
                objects[6] = MapValue.class;
                objects[7] = "";
                objects[8] = "";
                objects[9] = EmptyMessage3.class;
                return z(MapHolderMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = MapHolderMessage.PARSER;
                // The unlocked read avoids taking the lock once PARSER exists; the locked re-read
                // lets only one thread store a new lhl.
                if (parser == null) {
                    synchronized (MapHolderMessage.class) {
                        final ljf parser2 = MapHolderMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<MapHolderMessage> parser3 = new lhl<>(MapHolderMessage.DEFAULT_INSTANCE);
                            final ljf<MapHolderMessage> parser4 = parser3;
                            MapHolderMessage.PARSER = parser3;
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
        lhq.H(MapHolderMessage.class, DEFAULT_INSTANCE = new MapHolderMessage());
    }
    public static final MapHolderMessage DEFAULT_INSTANCE;
    private static volatile ljf<MapHolderMessage> PARSER;
    
}

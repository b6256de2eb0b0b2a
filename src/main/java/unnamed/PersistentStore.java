/*
 * Holds a lens's stored bytes as a single-field generated message, field 1, with empty bytes by
 * default and one shared default instance registered with the runtime. dispatch answers the
 * runtime's numbered requests; setStoreData replaces the bytes in place.
 */
package unnamed;

/** What a lens keeps between its launches: the bytes of its store, handed back at the next launch. */
public final class PersistentStore extends GeneratedMessage2<PersistentStore, MessageBuilder3> {
    public static final int STORE_DATA_FIELD_NUMBER = 1;
    private static volatile MessageParser2<PersistentStore> PARSER;
    public static final PersistentStore DEFAULT_INSTANCE = new PersistentStore();
    private ByteString2 storeData_;

    static {
        GeneratedMessage2.registerDefaultInstance(PersistentStore.class, DEFAULT_INSTANCE);
    }

    public PersistentStore() {
        super();
        this.storeData_ = ByteString2.EMPTY;
    }

    public static void setStoreData(PersistentStore message, ByteString2 storeData) {
        // getClass serves as a null check: a null message throws here before the field write.
        message.getClass();
        message.storeData_ = storeData;
    }

    @Override
    public final Object dispatch(int method) {
        // Requests are numbered from 1, so method 1 maps to case 0; any number outside 1 to 6
        // returns the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"storeData_"});
            case 3:
                return new PersistentStore();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                MessageParser2 parser = PARSER;
                // Double-checked under the class lock, with PARSER volatile, so one parser is
                // built and shared.
                if (parser == null) {
                    synchronized (PersistentStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}

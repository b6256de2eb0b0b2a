package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class GalleryCollectionCreateServer extends GeneratedMessage2<GalleryCollectionCreateServer, MessageBuilder3> {
    public static final GalleryCollectionCreateServer DEFAULT_INSTANCE = new GalleryCollectionCreateServer();
    private static volatile MessageParser2<GalleryCollectionCreateServer> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(GalleryCollectionCreateServer.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new GalleryCollectionCreateServer();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<GalleryCollectionCreateServer> parser = PARSER;
                if (parser == null) {
                    synchronized (GalleryCollectionCreateServer.class) {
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

/*
 * Message holding one field, word, a WordLocation, that answers the numbered requests of its
 * dispatch method a with the field layout, a new instance, a builder, the default instance or a
 * lazily made parser.
 */
package unnamed;

/** Tells that the reading aloud has moved on to another word. */
public final class WordChangedEvent extends lhq<WordChangedEvent, MessageBuilder2> implements lja {
    public static final WordChangedEvent DEFAULT_INSTANCE;
    private static volatile ljf<WordChangedEvent> PARSER;
    public WordLocation word;

    private WordChangedEvent() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout names only word; adding a field means adding its name here in
                // declaration order.
                return z(DEFAULT_INSTANCE, "", new Object[] {"word"});
            case 3:
                return new WordChangedEvent();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<WordChangedEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (WordChangedEvent.class) {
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
        // DEFAULT_INSTANCE is assigned before it is handed to lhq.H, so the field is already set
        // during that call.
        WordChangedEvent defaultInstance = new WordChangedEvent();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(WordChangedEvent.class, defaultInstance);
    }
}

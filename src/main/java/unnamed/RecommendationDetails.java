/*
 * A message type with no declared fields. Its a() answers numbered requests, and its static block
 * builds the shared default instance.
 */
package unnamed;

/** The details that come with a recommendation to translate. */
public final class RecommendationDetails extends lhq<RecommendationDetails, MessageBuilder2> implements lja {
    public static final RecommendationDetails DEFAULT_INSTANCE;
    private static volatile ljf<RecommendationDetails> PARSER;

    private RecommendationDetails() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on method - 1. Case 0 gives 1, 2 passes z the default instance with no object
        // entries, 3 gives a fresh instance, 4 a new MessageBuilder2 over the default instance, 5
        // the default instance, and 6 the shared parser. Any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RecommendationDetails();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again inside the class lock. Concurrent first
                // calls therefore create only one lhl and all return it.
                ljf<RecommendationDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (RecommendationDetails.class) {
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
        // The instance is stored in DEFAULT_INSTANCE before lhq.H receives it.
        RecommendationDetails defaultInstance = new RecommendationDetails();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RecommendationDetails.class, defaultInstance);
    }
}

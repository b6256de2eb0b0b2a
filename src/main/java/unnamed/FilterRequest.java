package unnamed;

public final class FilterRequest extends GeneratedMessage2<FilterRequest, MessageBuilder3<FilterRequest>> {
    private static volatile MessageParser2<FilterRequest> PARSER;
    public static final FilterRequest DEFAULT_INSTANCE = new FilterRequest();

    static {
        GeneratedMessage2.registerDefaultInstance(FilterRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new FilterRequest();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<FilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterRequest.class) {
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

package unnamed;

/** The input stream handler of a graph node: which handler decides when the node's inputs are ready. */
public final class StreamHandlerConfig extends lhq<StreamHandlerConfig, lhk> implements lja {
    public static final StreamHandlerConfig DEFAULT_INSTANCE = new StreamHandlerConfig();
    public int bitField0;
    public String handlerName = "";

    static {
        lhq.H(StreamHandlerConfig.class, DEFAULT_INSTANCE);
    }

    private StreamHandlerConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new StreamHandlerConfig();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package unnamed;

/**
 * The config of a processing graph: the streams and side packets that the graph takes as input,
 * its nodes in order, and the number of threads that run them (0: the runner's default).
 */
public final class GraphConfig extends lhq<GraphConfig, lhk> implements lja {
    public static final GraphConfig DEFAULT_INSTANCE = new GraphConfig();
    public lhz<String> inputStream = (lhz<String>) (lhz) lji.b;
    public lhz<String> inputSidePacket = (lhz<String>) (lhz) lji.b;
    public lhz<GraphNode> node = (lhz<GraphNode>) (lhz) lji.b;
    public int numThreads;

    static {
        lhq.H(GraphConfig.class, DEFAULT_INSTANCE);
    }

    private GraphConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new GraphConfig();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package unnamed;

/**
 * A node of a processing graph: its calculator, the streams and side packets that it reads and
 * writes (each "TAG:name" or a plain name), and its input stream handler.
 */
public final class GraphNode extends lhq<GraphNode, lhk> implements lja {
    public static final GraphNode DEFAULT_INSTANCE = new GraphNode();
    public String calculator = "";
    public lhz<String> inputStream = (lhz<String>) (lhz) lji.b;
    public lhz<String> outputStream = (lhz<String>) (lhz) lji.b;
    public lhz<String> inputSidePacket = (lhz<String>) (lhz) lji.b;
    public StreamHandlerConfig inputStreamHandler;

    static {
        lhq.H(GraphNode.class, DEFAULT_INSTANCE);
    }

    private GraphNode() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new GraphNode();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

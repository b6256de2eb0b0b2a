/*
 * A message class whose one shared default instance is made and registered in the static block.
 * Method a answers numbered requests from the base class: the memoized initialization byte, a
 * message-info object, a new instance, a builder, the default instance, or a parser made once
 * under a lock.
 */
package unnamed;

/**
 * A node of the visual element tree that an event logs: its packed id (idHigh, idLow), the indices
 * of its children among the event's nodes, and the impression settings it carries.
 */
public final class NodeProto extends lhn<NodeProto, lhm> implements lho {
    public static final NodeProto DEFAULT_INSTANCE;
    private static volatile ljf<NodeProto> PARSER;
    public int bitField0;
    public int idHigh;
    public int idLow;
    public lhz<Integer> childIndices = (lhz<Integer>) (lhz) lji.b;
    public ImpressionSettings impressionSettings;
    private byte memoizedIsInitialized = 2;

    private NodeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<NodeProto> parser;
        // The code is shifted down by one, so request 1 is case 0; request 2 and any code not
        // listed fall to default, which sets the memoized byte from whether obj is null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new NodeProto();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is volatile and read again under the class lock, so two threads that both
                // see null still make only one parser.
                if (parser == null) {
                    synchronized (NodeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    static {
        // The default instance is assigned before registration because the registering call and
        // case 5 both hand it out.
        NodeProto defaultInstance = new NodeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(NodeProto.class, defaultInstance);
    }
}

package unnamed;

/**
 * A lens's request to an app bridge: the lens it comes from, the path it asks for, its method and
 * body, and its id. An answer echoes the source, path and id (kind, name and label).
 */
public final class BridgeRequest extends DescriptorSpec {
    public final LensSource source;
    public final String path;
    public final byte[] body;
    public final String method;
    public final String requestId;

    public BridgeRequest(LensSource source, String path, byte[] body, String method, String requestId) {
        super(source, path, requestId);
        this.source = source;
        this.path = path;
        this.body = body;
        this.method = method;
        this.requestId = requestId;
    }
}

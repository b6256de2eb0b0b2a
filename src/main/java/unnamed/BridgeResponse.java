package unnamed;

/** A successful answer (status 200) to a lens's bridge request, echoing its id, path and label, with a body. */
public final class BridgeResponse extends BaseDescriptor {
    public final byte[] body;

    public BridgeResponse(LensSource source, String path, byte[] body, String requestId) {
        super(new DescriptorSpec(source, path, requestId), 200);
        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final String getMessage() {
        return "OK";
    }
}

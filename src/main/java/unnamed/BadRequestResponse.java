/*
 * Describes a response with status 400: the base descriptor gets the context and that code, and
 * the message and body bytes are kept and returned as given.
 */
package unnamed;

public final class BadRequestResponse extends BaseDescriptor {
    public final byte[] body;
    public final String message;
    public BadRequestResponse(DescriptorSpec context, String str, byte[] body) {
        super(context, 400);
        this.message=str;
        this.body=body;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}

/*
 * Describes a 404 result with a fixed message and a body supplied by the caller.
 */
package unnamed;

public final class NotFoundResponse extends BaseDescriptor {
    public final String message;
    public final byte[] body;

    public NotFoundResponse(DescriptorSpec requestUri, byte[] content) {
        super(requestUri, 404);
        this.message = "UriHandler not found";
        this.body = content;
    }

    @Override
    public final byte[] getBody() {
        // Returns the array the constructor received, so changes made to it by either side show up
        // here.
        return body;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}

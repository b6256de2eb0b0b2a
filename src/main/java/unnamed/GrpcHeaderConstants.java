/*
 * Prebuilt HTTP/2 header entries for gRPC calls: the https and http schemes, the POST method, the
 * gRPC content type and a trailers value. They are built once at class load and shared by every
 * request.
 */
package unnamed;

public final class GrpcHeaderConstants {
    public static final HeaderEntry HTTPS_SCHEME = new HeaderEntry(HeaderEntry.TARGET_SCHEME, ByteString.encodeUtf8("https"));
    public static final HeaderEntry HTTP_SCHEME = new HeaderEntry(HeaderEntry.TARGET_SCHEME, ByteString.encodeUtf8("http"));
    public static final HeaderEntry POST_METHOD = new HeaderEntry(HeaderEntry.TARGET_METHOD, ByteString.encodeUtf8("POST"));
    /**
     * The name comes from the shared content-type key, and the value is passed as a plain string.
     */
    public static final HeaderEntry CONTENT_TYPE_GRPC = new HeaderEntry(GrpcKeys.CONTENT_TYPE_KEY.name, "application/grpc");
    public static final HeaderEntry TE_TRAILERS = new HeaderEntry("", "trailers");

    static {
        new HeaderEntry(HeaderEntry.TARGET_METHOD, ByteString.encodeUtf8("GET"));
    }
}

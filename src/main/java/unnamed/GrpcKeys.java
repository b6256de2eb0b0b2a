package unnamed;

/** The header keys that gRPC calls name. */
public final class GrpcKeys {
    public static final HeaderKey<String> CONTENT_TYPE_KEY = HeaderKey.of("content-type", Headers.ASCII_STRING_MARSHALLER);
}

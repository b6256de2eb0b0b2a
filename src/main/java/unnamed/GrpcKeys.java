package unnamed;

/** The header keys that gRPC calls name. */
public final class GrpcKeys {
    public static final HeaderKey<String> CONTENT_TYPE_KEY = HeaderKey.of("content-type", Headers.ASCII_STRING_MARSHALLER);

    /**
     * The status of a response whose HTTP code is not 200 and that carries no grpc-status
     * (StatusCodes.ofHttpError); the description names the HTTP code.
     */
    public static ResponseSource httpStatusToStatus(int httpStatusCode) {
        return ResponseSource.fromCode(StatusCodes.ofHttpError(httpStatusCode)).withDescription("HTTP status code " + httpStatusCode);
    }
}

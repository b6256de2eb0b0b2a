package unnamed;

/** The header keys that gRPC calls name. */
public final class GrpcKeys {
    public static final HeaderKey<String> CONTENT_TYPE_KEY = HeaderKey.of("content-type", Headers.ASCII_STRING_MARSHALLER);

    /**
     * The status of a response whose HTTP code is not 200 and that carries no grpc-status:
     * 400 and 431 give INTERNAL, 401 UNAUTHENTICATED, 403 PERMISSION_DENIED, 404 UNIMPLEMENTED,
     * 429, 502, 503 and 504 UNAVAILABLE, any other UNKNOWN. The description names the HTTP code.
     */
    public static ResponseSource httpStatusToStatus(int httpStatusCode) {
        StatusCode code;
        switch (httpStatusCode) {
            case 400:
            case 431:
                code = StatusCode.INTERNAL;
                break;
            case 401:
                code = StatusCode.UNAUTHENTICATED;
                break;
            case 403:
                code = StatusCode.PERMISSION_DENIED;
                break;
            case 404:
                code = StatusCode.UNIMPLEMENTED;
                break;
            case 429:
            case 502:
            case 503:
            case 504:
                code = StatusCode.UNAVAILABLE;
                break;
            default:
                code = StatusCode.UNKNOWN;
        }
        return ResponseSource.fromCode(code).withDescription("HTTP status code " + httpStatusCode);
    }
}

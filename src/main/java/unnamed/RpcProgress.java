package unnamed;

/** How far a call got on the wire before it closed, which decides whether it may be retried. */
public enum RpcProgress {
    /** The server received and handled the request. */
    PROCESSED,
    /** The server refused the stream before handling it: safe to retry. */
    REFUSED,
    /** The request never left this client. */
    DROPPED,
    /** The request may or may not have reached the server. */
    MISCARRIED
}

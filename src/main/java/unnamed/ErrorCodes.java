package unnamed;

/**
 * RPC error codes as RpcException takes them: the canonical code (0 OK to 16 UNAUTHENTICATED)
 * plus one, with 0 left for a code that is not known.
 */
public final class ErrorCodes {
    public static final int MAX_RPC_CODE = 16;

    private ErrorCodes() {
    }

    public static int fromRpcCode(int rpcCode) {
        return rpcCode >= 0 && rpcCode <= MAX_RPC_CODE ? rpcCode + 1 : 0;
    }
}

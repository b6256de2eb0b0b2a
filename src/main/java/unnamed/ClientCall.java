package unnamed;

/**
 * A call that a channel creates for one method: start it with a listener and headers, request
 * responses, send messages, half-close or cancel it. The call surface itself is {@link RpcCall}.
 */
public abstract class ClientCall<ReqT, RespT> extends RpcCall<ReqT, RespT> {}

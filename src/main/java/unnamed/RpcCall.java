/*
 * Abstract client call: start takes the response handler and headers, and the others send
 * messages, request responses, half-close or cancel.
 */
package unnamed;

public abstract class RpcCall<ReqT, RespT> {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void request(int count);

    public abstract void sendMessage(ReqT message);

    public abstract void start(ResultHandler<RespT> listener, Headers headers);
}

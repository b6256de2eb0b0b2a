/*
 * Each factory fills one group of fields and leaves the rest null, so which field is set tells the
 * kind of result. fail sets status and trailers, pending sets future, and withCallOptions sets
 * callOptions. NONE has everything null.
 */
package unnamed;

/** What an interceptor hook asks of its call: go on, fail, wait for a future, or use new options. */
public final class InitResult {
    public static final InitResult NONE = new InitResult(null, null, null, null);

    public final ResponseSource status;
    public final Headers trailers;
    public final ktv<?> future;
    public final CallOptions callOptions;

    private InitResult(ResponseSource status, Headers trailers, ktv<?> future, CallOptions callOptions) {
        this.status = status;
        this.trailers = trailers;
        this.future = future;
        this.callOptions = callOptions;
    }

    public static InitResult fail(ResponseSource status, Headers trailers) {
        // An OK status fails the check, so any result carrying a status is a failure.
        Checks.checkArgument(!status.isOk(), "a failure needs an error status");
        return new InitResult(status, trailers, null, null);
    }

    public static InitResult pending(ktv<?> future) {
        return new InitResult(null, null, future, null);
    }

    public static InitResult withCallOptions(CallOptions callOptions) {
        return new InitResult(null, null, null, callOptions);
    }
}

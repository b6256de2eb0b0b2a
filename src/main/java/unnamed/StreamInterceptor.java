package unnamed;

/**
 * One step of a call's interceptor chain. Each hook that returns an InitResult lets the step go
 * on (NONE), fail the call, wait for a future, or replace the call options.
 */
public interface StreamInterceptor {
    InitResult init(InitContext initContext);

    InitResult applyHeaders(InitContext initContext);

    InitResult onReady();

    void onMessageSent(SentMessage message);

    InitResult onReceive();

    void onHalfClose();

    void onDone();
}

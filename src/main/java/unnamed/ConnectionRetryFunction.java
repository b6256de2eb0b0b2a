package unnamed;

import java.net.ConnectException;

public final class ConnectionRetryFunction<T, R> implements Mapper {
    public final RetryOnError retryPolicy;

    public ConnectionRetryFunction(RetryOnError retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Object apply(Object event) {
        // With a connection present, fails at once with a ConnectException. Otherwise waits for
        // the first network state that has one, and fails if none arrives.
        return RetryUtils.isRetryable((RetryInfo) event) ? new ErrorPublisher<>(new ConnectException("Connection exists. Skip to essential retries")) : this.retryPolicy.source.filter(TypeMatcher.BYTE_ARRAY).firstOrError();
    }
}

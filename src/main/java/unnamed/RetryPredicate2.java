/*
 * Predicate that decides whether an error should be retried, in one of two modes chosen by the
 * constructor. The no-argument form accepts a FailureException whose error code is in
 * RetryableStatusCodes.VALUES. The byte-array form accepts network failures: connection, timeout,
 * unknown host, interrupted I/O, socket and SSL exceptions.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public final class RetryPredicate2 implements ErrorPredicate {
    private int state;

    public RetryPredicate2(byte[] bArr) {
        this.state = 1;
    }

    public RetryPredicate2() {
        this.state = 0;
    }

    @Override
    public final boolean test(Throwable t) {
        switch (this.state) {
            case 0:
                return t instanceof FailureException && ((Collection) RetryableStatusCodes.VALUES).contains(((FailureException) t).error.code);
            default:
                // SocketTimeoutException is also an InterruptedIOException and ConnectException a
                // SocketException, so those separate checks do not change the result.
                return (t instanceof ConnectException) || (t instanceof SocketTimeoutException) || (t instanceof TimeoutException) || (t instanceof UnknownHostException) || (t instanceof InterruptedIOException) || (t instanceof SocketException) || (t instanceof SSLException);
        }
    }
}

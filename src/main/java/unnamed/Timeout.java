package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A time limit for a byte-stream operation: a timeout per operation, a deadline for all of them,
 * or neither.
 */
public class Timeout extends IoTimeout {
    /** A timeout that never fires. */
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout a(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void k() {
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    /** Sets the deadline, in System.nanoTime() terms. */
    public Timeout a(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Clears the timeout. */
    public Timeout d() {
        this.timeoutNanos = 0;
        return this;
    }

    /** Clears the deadline. */
    public Timeout e() {
        this.hasDeadline = false;
        return this;
    }

    /** Returns the deadline; fails when there is none. */
    public long f() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public final long deadlineNanoTime() {
        return f();
    }

    public boolean g() {
        return hasDeadline;
    }

    /** Throws when the thread was interrupted or the deadline has passed. */
    public void k() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public final void throwIfReached() throws InterruptedIOException {
        k();
    }

    @Override
    public Timeout setDeadline(long deadlineNanoTime) {
        return a(deadlineNanoTime);
    }

    /** Clears both the timeout and the deadline. */
    @Override
    public void reset() {
        d();
        e();
    }

    @Override
    public Timeout setTimeout(TimeUnit unit) {
        return l(unit);
    }

    /** Checks the unit of the timeout; the time limits held stay as they are. */
    public Timeout l(TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new IllegalArgumentException("unit == null");
        }
        return this;
    }
}

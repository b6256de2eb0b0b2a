package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * How long an I/O operation may wait: a deadline, a timeout, or neither once reset.
 */
public abstract class IoTimeout {
    public abstract IoTimeout setDeadline(long deadlineNanoTime);

    public abstract void reset();

    public abstract IoTimeout setTimeout(TimeUnit unit);
}

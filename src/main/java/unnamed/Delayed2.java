package unnamed;

/** An instant: milliseconds from 1970-01-01T00:00Z (getDelay), read in a chronology (getScheduler). */
public interface Delayed2 extends Comparable<Object> {
    long getDelay();

    HttpRequestTemplate getScheduler();
}

package unnamed;

public interface Clock {
    /**
     * The unit of the returned value is set by each implementation.
     */
    long now();
}

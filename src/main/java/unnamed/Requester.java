package unnamed;

/**
 * One call to a service that runs once: execute sends it and returns its response, cancel stops it,
 * and copy gives a new call of the same request that can run again.
 */
public interface Requester<T> extends Cloneable {
    Response<T> execute();

    void cancel();

    Requester<T> copy();
}

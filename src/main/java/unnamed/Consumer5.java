package unnamed;

/**
 * The body of an Observable3.create stream: it runs for each observer and pushes into the Emitter.
 */
public interface Consumer5<T> {
    void subscribe(Emitter<T> emitter) throws Throwable;
}

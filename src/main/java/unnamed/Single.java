package unnamed;

/**
 * Anything an Observer2 can subscribe to.
 */
public interface Single<T> {
    void subscribe(Observer2<? super T> observer);
}
